/*
 * Shared two-argument setter that writes a float into a TrimmedPathPainter's trim start and
 * requests a redraw; the generic invoke unboxes the painter and the number.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FloatPropertySetter extends Lambda implements Function2 {
    public static final FloatPropertySetter INSTANCE;

    static {
        INSTANCE = new FloatPropertySetter(2);
    }

    public FloatPropertySetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((TrimmedPathPainter) p0, ((Number) p1).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(TrimmedPathPainter painter, float value) {
        painter.trimStart = value;
        // The path is marked dirty before invalidate(), so the flag is already set when the redraw
        // is requested.
        painter.pathDirty = true;
        painter.invalidate();
    }
}
