package app.core;

public final class SharedEventEmitter implements ListHolder {

    public final EventFlow sharedFlow;

    public SharedEventEmitter() {
        // With DROP_OLDEST, a full 16-slot buffer discards the oldest pending event rather than
        // making emitters wait.
        this.sharedFlow = DelayUtils.mutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }

    @Override
    public final Flow2 getEmitter() {
        return this.sharedFlow;
    }

    public final boolean tryEmit(Event event) {
        return this.sharedFlow.tryEmit(event);
    }

    public final Object emit(Event event, Continuation continuation) {
        Object emit = this.sharedFlow.emit(event, continuation);
        // Passes the suspension marker through so the caller suspends; otherwise completes with
        // Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
