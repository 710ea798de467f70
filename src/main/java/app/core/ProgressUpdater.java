/*
 * Property setter for a TrimmedPathPainter: stores the float as trimPhase, marks the path dirty,
 * then invalidates so the next draw uses the new phase.
 */
package app.core;

public final class ProgressUpdater extends LambdaBase implements Function2 {
    public static final ProgressUpdater INSTANCE = new ProgressUpdater(2);

    public ProgressUpdater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrimmedPathPainter trimmedPathPainter = (TrimmedPathPainter) obj;
        trimmedPathPainter.trimPhase = ((Number) obj2).floatValue();
        trimmedPathPainter.pathDirty = true;
        trimmedPathPainter.invalidate();
        return Unit.INSTANCE;
    }
}
