/*
 * Shared two-argument action that sets a FillRule's rule as the fill type of a
 * TrimmedPathPainter's path, then invalidates the painter; the instance holds no state.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemUpdateAction extends ColorScheme implements Function2 {
    public static final ItemUpdateAction INSTANCE = new ItemUpdateAction(2);

    public ItemUpdateAction(int i) {
        super(i);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        TrimmedPathPainter painter = (TrimmedPathPainter) obj;
        int rule = ((FillRule) obj2).rule;
        painter.path.setFillType(rule);
        painter.invalidate();
        return Unit.INSTANCE;
    }
}
