/*
 * Lock-free implementation of the RectConverter operations. It applies compare-and-set and ordered
 * writes to BuildFlags and Waiter fields through the five supplied AtomicReferenceFieldUpdater
 * instances. SynchronizedStateUpdater offers the same five operations using locks.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateUpdaters extends RectConverter {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * The parameter order (thread, next, head, tail, result) differs from the field declaration
     * order, so callers must pass the updaters in exactly this order.
     */
    public AtomicStateUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public final boolean casResult(BuildFlags buildFlags, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.resultUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(buildFlags, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(buildFlags) == expect);
        return false;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered write that other threads may see later than a volatile set would;
        // putThread writes the same way.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casHead(BuildFlags buildFlags, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(buildFlags, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(buildFlags) == expect);
        return false;
    }

    @Override
    public final boolean casTail(BuildFlags buildFlags, LinkNode expect, LinkNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(buildFlags, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(buildFlags) == expect);
        return false;
    }
}
