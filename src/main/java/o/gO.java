/*
 * Base continuation for coroutines bound to EmptyCoroutineContext. The constructor checks the
 * completion continuation's context, and getContext reports EmptyCoroutineContext whatever was
 * passed in.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class gO extends BaseContinuationImpl {
    /**
     * A null continuation is accepted, because the check below runs only for a non-null one.
     */
    public gO(Continuation continuation) {
        super(continuation);
        // Only a continuation whose context is EmptyCoroutineContext.INSTANCE is accepted. Any other context is
        // rejected.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        // Never consults the completion's context, so every instance reports
        // EmptyCoroutineContext.INSTANCE.
        return EmptyCoroutineContext.INSTANCE;
    }
}
