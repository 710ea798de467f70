/*
 * Pairs a Runnable with the Executor it should run on, chained through the mutable next field.
 * EMPTY holds null for both the task and the executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    public static final ExecutorNode EMPTY = new ExecutorNode(null, null);
    public final Executor executor;
    public ExecutorNode next;
    public final Runnable task;

    public ExecutorNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
