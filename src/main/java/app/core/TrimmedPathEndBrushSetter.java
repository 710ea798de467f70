/*
 * Two-argument setter, shared through INSTANCE, that stores a PaintBrush as a TrimmedPathPainter's
 * endBrush and then calls invalidate on the painter. In draw, endBrush is the brush used with the
 * stroke style.
 */
package app.core;

public final class TrimmedPathEndBrushSetter extends LambdaBase implements Function2 {
    public static final TrimmedPathEndBrushSetter INSTANCE = new TrimmedPathEndBrushSetter(2);

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        TrimmedPathPainter trimmedPathPainter = (TrimmedPathPainter) obj;
        trimmedPathPainter.endBrush = (PaintBrush) obj2;
        trimmedPathPainter.invalidate();
        return Unit.INSTANCE;
    }

    public TrimmedPathEndBrushSetter(int i) {
        super(i);
    }
}
