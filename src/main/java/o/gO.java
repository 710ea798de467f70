package o;

import app.core.CoroutineContext2;

public abstract class gO extends x3 {
    public gO(ve continuation) {
        super(continuation);
        // Only a continuation whose context is Qk.INSTANCE is accepted. Any other context is
        // rejected.
        if (continuation != null && continuation.getContext() != Qk.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext2 getContext() {
        return Qk.INSTANCE;
    }
}
