/*
 * Suspend lambda that runs with a CoroutineScope receiver. create makes a fresh copy bound to the
 * same source and stores the receiver in value. invokeSuspend then passes that scope and a new
 * AnimateOffsetLambda to Pd0.cl and returns its result.
 */
package app.core;

public final class CollectJob extends SuspendLambda implements Function2 {
    public Object value;
    public final ViewModelOwner source;

    public CollectJob(ViewModelOwner viewModelOwner, Continuation continuation) {
        super(2, continuation);
        this.source = viewModelOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectJob collectJob = new CollectJob(this.source, continuation);
        // invokeSuspend casts value back to CoroutineScope, so create must set it before the body
        // runs.
        collectJob.value = obj;
        return collectJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        at.d1(obj);
        return Pd0.cl((CoroutineScope) this.value, null, null, new AnimateOffsetLambda(this.source, null), 3);
    }
}
