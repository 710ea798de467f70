/*
 * A two-argument function reference that casts its arguments to FocusDirection and FocusRect and
 * returns Owner.handleFocusDirection's result for the receiver Owner.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionAdapter2 extends FunctionReferenceImpl implements Function2 {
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
