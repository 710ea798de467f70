/*
 * Read-only reversed view over a delegate list. get and size read through to the delegate on every
 * call, so changes made to the delegate show up here at mirrored positions.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends BaseReadOnlyList {
    public final List delegate;

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }

    public ReversedList(List delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final Object get(int index) {
        // Index i maps to lastIndex - i: with 4 elements, get(0) reads delegate index 3 and get(3)
        // reads index 0. Indexes below 0 or above lastIndex throw IndexOutOfBoundsException, with
        // a message showing the valid range.
        if (index < 0 || index > ListExtensions.lastIndex(this)) {
            StringBuilder sb = ComposerHelpers.startMessage("Element index ", index, " must be in range [");
            sb.append(new IntProgression(0, ListExtensions.lastIndex(this), 1));
            sb.append("].");
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return this.delegate.get(ListExtensions.lastIndex(this) - index);
    }
}
