/*
 * Supplies a job that always reports itself running: active, never completed or cancelled, with no
 * parent, ignoring cancel and returning one shared handle for completion listeners and children.
 * Asking for its cancellation exception or joining it throws instead.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class AlwaysActiveJob extends AbstractContextElement implements Job {
    /**
     * Shared instance keyed by ArrangementSpec.KEY; the public constructor allows others under
     * different keys.
     */
    public static final AlwaysActiveJob INSTANCE = new AlwaysActiveJob(ArrangementSpec.KEY);

    public AlwaysActiveJob(ContextKey key) {
        super(key);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final Object join(ContinuationFrame continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        // The handler is neither stored nor called, so it never runs.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, FunctionAdapter functionAdapter) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * Empty body, so isCancelled stays false after a cancel.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
