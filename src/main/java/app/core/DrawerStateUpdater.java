/*
 * Two-argument setter lambda: stores the second argument as the painter's start brush, then calls
 * refresh so the painter picks it up; both arguments are cast, so wrong types throw
 * ClassCastException.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DrawerStateUpdater extends Lambda implements Function2 {

    public static final DrawerStateUpdater INSTANCE = new DrawerStateUpdater(2);

    @Override
    public final Object invoke(Object o1, Object o2) {
        TrimmedPathPainter trimmedPainter = (TrimmedPathPainter) o1;
        trimmedPainter.startBrush = (BrushSpec) o2;
        trimmedPainter.refresh();
        return Unit.INSTANCE;
    }

    public DrawerStateUpdater(int arity) {
        super(arity);
    }
}
