/*
 * Node for a waiting thread: the no-arg constructor records the creating thread, while sentinel
 * holds none.
 */
package app.core;

public final class Waiter {
    public static final Waiter sentinel = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        BuildFlags.updaters.putThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
