/*
 * Coroutine body that applies a requested width and height to a ResizeOwner: it restarts the owner
 * if the size really changes, stores the size, clears the pending request and remeasures the
 * holder when present. It completes in one step without suspending.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;

public final class ResizeContinuation extends ArityLambda implements Function2 {
    public final ResizeOwner owner;
    public final int width;
    public final int height;

    public ResizeContinuation(ResizeOwner resizeOwner, int width, int height, Continuation continuation) {
        super(2, continuation);
        this.owner = resizeOwner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy bound to the given continuation, carrying the same owner and
        // size.
        return new ResizeContinuation(this.owner, this.width, this.height, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResizeContinuation) create((ScopeHolder) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        ResizeOwner resizeOwner = this.owner;
        SizeState sizeState = resizeOwner.sizeState;
        int mutableIntState = ((MutableIntState) sizeState.widthState).getIntValue();
        int i = this.width;
        int i2 = this.height;
        // The old size must be read before setSize, or a change could never be detected.
        if (mutableIntState != i || ((MutableIntState) sizeState.heightState).getIntValue() != i2) {
            resizeOwner.restarter.restart();
        }
        sizeState.setSize(i, i2);
        sizeState.pending = null;
        ItemHolder itemHolder = resizeOwner.holder;
        if (itemHolder != null) {
            itemHolder.remeasure();
        }
        return Unit.INSTANCE;
    }
}
