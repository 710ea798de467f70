/*
 * Collects path commands in one growable list. Each drawing method appends one segment object.
 * addAll spreads arrays, collections, iterables or iterators into the list, and one constructor
 * fills it with points built from a float sequence. get reads an entry back as a PathPoint.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathBuilder implements PathSource {
    public final ArrayList commands;

    /**
     * The argument is only the list's initial capacity; the no-argument constructor passes 32.
     */
    public PathBuilder(int i) {
        this.commands = new ArrayList(i);
    }

    public PathBuilder(float f, float f2, FloatValues values) {
        // Builds one PathPoint per index from 0 up to values.size() - 1, each sharing f and f2
        // with that index's float; size 0 gives an empty list.
        IntRange intRange = AlignmentKt.until(0, values.size());
        ArrayList<PathPoint> arrayList = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (((RangeIterator) it).hasNext) {
            int i = ((IntIterator) it).nextInt();
            arrayList.add(new PathPoint(f, f2, values.readFloat(i)));
        }
        this.commands = arrayList;
    }

    public PathBuilder() {
        this(32);
    }

    public void addAll(Object obj) {
        // Null is ignored; any type not handled below throws UnsupportedOperationException naming
        // its class.
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] $receiver$iv = (Object[]) obj;
            if ($receiver$iv.length > 0) {
                // Capacity grows once up front: three stored commands plus a two-element array
                // reserve room for five. Empty arrays skip this step.
                this.commands.ensureCapacity(this.commands.size() + $receiver$iv.length);
                Collections.addAll(this.commands, $receiver$iv);
            }
        } else if (obj instanceof Collection) {
            this.commands.addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                Object it2 = it.next();
                this.commands.add(it2);
            }
        } else if (obj instanceof Iterator) {
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                Object it2 = iterator.next();
                this.commands.add(it2);
            }
        } else {
            throw new UnsupportedOperationException(
                    "Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    public void add(Object obj) {
        this.commands.add(obj);
    }

    public void moveTo(float f, float f2) {
        this.commands.add(new MoveToSegment(f, f2));
    }

    public void lineTo(float f, float f2) {
        this.commands.add(new LineTo(f, f2));
    }

    public void verticalTo(float f) {
        this.commands.add(new RelativeHorizontalOffset(f));
    }

    public void horizontalTo(float f) {
        this.commands.add(new RelativeVerticalTo(f));
    }

    public void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new CurveTo(f, f2, f3, f4, f5, f6));
    }

    public void reflectiveCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new ReflectiveCurveTo(f, f2, f3, f4, f5, f6));
    }

    public void quadTo(float f, float f2, float f3, float f4) {
        this.commands.add(new RelativeCurveTo(f, f2, f3, f4));
    }

    public void reflectiveQuadTo(float f, float f2) {
        this.commands.add(new ReflectiveQuadTo(f, f2));
    }

    public void close() {
        this.commands.add(DefaultStyle.INSTANCE);
    }

    @Override
    public PackedVectorInterpolator get(int i) {
        return (PathPoint) this.commands.get(i);
    }
}
