package app.core;

/**
 * Two-argument counterpart that forwards a focus direction and a rect to
 * Owner.handleFocusDirection.
 */
public final class FunctionAdapter2 extends AdaptedFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        FocusDirection focusDirection = (FocusDirection) p0;
        FocusRect focusRect = (FocusRect) p1;
        return Owner.handleFocusDirection((Owner) this.receiver, focusDirection, focusRect);
    }

    public FunctionAdapter2(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
