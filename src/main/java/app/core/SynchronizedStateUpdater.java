/*
 * Lock-based implementation of the RectConverter operations. Each compare-and-set on result, head
 * or tail holds the BuildFlags instance's monitor, so the checks and writes on one instance run
 * one at a time.
 */
package app.core;

public final class SynchronizedStateUpdater extends RectConverter {
    @Override
    public final boolean casResult(BuildFlags buildFlags, Object expect, Object update) {
        // Compares by reference; when it returns false the field is left untouched.
        synchronized (buildFlags) {
            if (buildFlags.result != expect) {
                return false;
            }
            buildFlags.result = update;
            return true;
        }
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // putNext and putThread are plain stores into Waiter's volatile next and thread fields,
        // made without a lock.
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casHead(BuildFlags buildFlags, Waiter expect, Waiter update) {
        synchronized (buildFlags) {
            if (buildFlags.head != expect) {
                return false;
            }
            buildFlags.head = update;
            return true;
        }
    }

    @Override
    public final boolean casTail(BuildFlags buildFlags, LinkNode expect, LinkNode update) {
        synchronized (buildFlags) {
            if (buildFlags.tail != expect) {
                return false;
            }
            buildFlags.tail = update;
            return true;
        }
    }
}
