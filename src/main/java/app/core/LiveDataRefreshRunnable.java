/*
 * Runs one of two jobs on a shared WorkFlowCache, picked by kind. Kind 0 hooks the cache's
 * observer into the database tracker on its first run, then re-runs queryCallable while isPending
 * stays set and posts the newest value. Any other kind only raises isPending, so that a later
 * kind-0 run queries again. Both jobs share isPending, and kind 0 also uses isInTransaction as a
 * lock so that one thread computes at a time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.nt;

public final class LiveDataRefreshRunnable implements Runnable {
    public final int kind;
    public final WorkFlowCache owner;

    public LiveDataRefreshRunnable(WorkFlowCache workFlowCache, int i) {
        this.kind = i;
        this.owner = workFlowCache;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Registers the table observer once, then recomputes while the data stays invalidated.
                    WorkFlowCache cache = this.owner;
                    Intrinsics.checkNotNullParameter(cache, "this$0");
                    // compareAndSet lets only the first kind-0 run do the hook-up. Later runs find
                    // the flag already true and skip it.
                    if (cache.isReleased.compareAndSet(false, true)) {
                        nt invalidationTracker = cache.database.getInvalidationTracker();
                        invalidationTracker.getClass();
                        TableObserver observer = cache.invalidationTracker;
                        Intrinsics.checkNotNullParameter(observer, "observer");
                        invalidationTracker.I(new InvalidationObserverWrapper(invalidationTracker, observer));
                    }
                    AtomicBoolean pending;
                    int computed;
                    do {
                        AtomicBoolean computing = cache.isInTransaction;
                        // A run that fails to take the isInTransaction lock sets computed to 0 and
                        // leaves at once, leaving the work to the run that holds the lock.
                        boolean acquired = computing.compareAndSet(false, true);
                        pending = cache.isPending;
                        if (acquired) {
                            try {
                                Object value = null;
                                computed = 0;
                                // Clearing isPending before each query means that a non-zero-kind
                                // run firing during call() sets it again and forces one more pass.
                                // Only the value from the final pass is posted.
                                while (pending.compareAndSet(true, false)) {
                                    try {
                                        value = cache.queryCallable.call();
                                        computed = 1;
                                    } catch (Exception e) {
                                        // The query's checked exception is rethrown unchecked, and
                                        // the finally block still releases isInTransaction so that
                                        // a later run can take the lock.
                                        throw new RuntimeException("Exception while computing database live data.", e);
                                    }
                                }
                                if (computed != 0) {
                                    cache.postResult(value);
                                }
                            } finally {
                                computing.set(false);
                            }
                        } else {
                            computed = 0;
                        }
                    } while (computed != 0 && pending.get());
                    return;
                }
            default:
                {
                    WorkFlowCache cache = this.owner;
                    Intrinsics.checkNotNullParameter(cache, "this$0");
                    // Only raises the flag. The query itself runs in a later kind-0 run.
                    cache.isPending.compareAndSet(false, true);
                    return;
                }
        }
    }
}
