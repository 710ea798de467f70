/*
 * Completes a WaitNode, but only while the node's task is still this object. It evaluates the
 * supplier and signals only if the node's result is swapped from this task to the value.
 */
package app.core;

public final class ValueFutureTask implements Runnable {
    public final WaitNode waiter;
    public final ValueSupplier future;

    public ValueFutureTask(WaitNode waitNode, ValueSupplier valueSupplier) {
        this.waiter = waitNode;
        this.future = valueSupplier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.waiter.task != this) {
            return;
        }
        Object obj = BuildFlags.evaluate(this.future);
        if (BuildFlags.updaters.casResult(this.waiter, this, obj)) {
            BuildFlags.signal(this.waiter);
        }
    }
}
