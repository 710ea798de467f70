/*
 * Implements gd0's atomic operations using five AtomicReferenceFieldUpdater instances supplied by
 * the caller. Three methods compare-and-set a field of an I1l1 object and return false only once
 * that field no longer holds the expected value. Two methods use lazySet to write the next link
 * and the thread of an I1ll object. Which field each updater targets is fixed by the code that
 * constructs this class.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperImpl extends gd0 {
    public final AtomicReferenceFieldUpdater listUpdater;
    public final AtomicReferenceFieldUpdater nextCasUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Arguments arrive in the order thread, next, next-CAS, list, state, which differs from the
     * field declaration order.
     */
    public AtomicHelperImpl(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.nextCasUpdater = atomicReferenceFieldUpdater3;
        this.listUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    // Retries while the field still holds the expected value, so a spurious CAS failure is not reported.
    @Override
    public final boolean I11(I1l1 abstractFuture, Object obj, Object obj2) {
        while (!this.stateUpdater.compareAndSet(abstractFuture, obj, obj2)) {
            if (this.stateUpdater.get(abstractFuture) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I1l(I1l1 abstractFuture, ExecutorNode executorNode, ExecutorNode executorNode2) {
        while (!this.listUpdater.compareAndSet(abstractFuture, executorNode, executorNode2)) {
            if (this.listUpdater.get(abstractFuture) != executorNode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean lII(I1l1 abstractFuture, I1ll waiter, I1ll waiter2) {
        while (!this.nextCasUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
            if (this.nextCasUpdater.get(abstractFuture) != waiter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void jI(I1ll waiter, I1ll waiter2) {
        // lazySet is an ordered store without a full fence. Earlier writes cannot move after it,
        // but other threads may see the new value late.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void jl(I1ll waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
