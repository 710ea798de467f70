/*
 * Exposes a Deferred through the ValueSupplier future interface by forwarding waits, listeners and
 * cancellation to a WaitNode made in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter implements ValueSupplier {
    public final WaitNode delegate;

    public FutureAdapter(Deferred deferred) {
        WaitNode waitNode = new WaitNode();
        this.delegate = waitNode;
        // The Deferred's completion is hooked up once, through a ListenerRunnable that receives
        // this adapter.
        deferred.onComplete(new ListenerRunnable(this, 19));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's state directly: true only when it holds a CancelState.
        return this.delegate.state instanceof CancelState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
