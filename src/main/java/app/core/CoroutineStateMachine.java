/*
 * A continuation frame for the suspending PackedSize.execute, whose fields keep its locals across
 * suspensions. On resume, invokeSuspend stores the result and sets the sign bit of resumeLabel to
 * mark a resumed call. It then re-enters execute with this frame.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CoroutineStateMachine extends ContinuationImpl {
    public Function1 callback;
    public AnimationState stateHolder;
    public AnimationFrame frame;
    public int resumeLabel;
    public ValueHolder scope;
    public Object result;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return PackedSize.execute(null, null, 0L, null, this);
    }
}
