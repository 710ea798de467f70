/*
 * Base for an event-loop dispatcher that counts its users in one long and keeps a lazily created
 * task queue. runNextTask drains that queue one task per call. Timed work goes to the shared
 * default executor instead. Each release must pass the same flag as its matching acquire, or the
 * two halves of the count drift apart.
 */
package app.core;

public abstract class EventLoop extends CoroutineDispatcher {

    public static final int INITIAL_FLAGS;
    // Unconfined uses are counted in the upper 32 bits.
    public long refCount;
    public boolean pendingFlush;
    public TaskQueue queue;

    static {
        INITIAL_FLAGS = 0;
    }

    public abstract void processPending();

    public abstract Thread getOwnerThread();

    public abstract long processNextEvent();

    public final void acquire(boolean unconfined) {
        // Example: two acquire(false) calls and one acquire(true) leave refCount at 4294967298.
        // Only a regular acquire marks pendingFlush.
        this.refCount = (unconfined ? 4294967296L : 1L) + this.refCount;
        if (!unconfined) {
            this.pendingFlush = true;
        }
    }

    public final void release(boolean unconfined) {
        long count = refCount - (unconfined ? 4294967296L : 1L);
        this.refCount = count;
        // Once every acquire has a matching release the count is back at zero, and processPending
        // runs only if a regular acquire occurred.
        if (count <= 0) {
            if (pendingFlush) {
                processPending();
            }
        }
    }

    public final boolean hasExternalRefs() {
        // True once at least one unconfined use is held, for example refCount 4294967296 after a
        // single acquire(true).
        return this.refCount >= 4294967296L;
    }

    public final boolean runNextTask() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            return false;
        }
        // An absent or empty queue makes the method return false, which tells the caller that no
        // task ran.
        QueuedTask task = (QueuedTask) (taskQueue.isEmpty() ? null : taskQueue.poll());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void enqueue(QueuedTask task) {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            // The queue is built on the first enqueue, so a loop that never enqueues allocates
            // none.
            taskQueue = new TaskQueue();
            this.queue = taskQueue;
        }
        taskQueue.add(task);
    }

    public void scheduleAt(long timeMillis, DelayedTask continuation) {
        // Delayed work is not queued locally; it is handed to the shared default executor.
        DefaultExecutor.INSTANCE.schedule(timeMillis, continuation);
    }
}
