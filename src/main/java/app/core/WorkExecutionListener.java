/*
 * Work-manager execution listener that builds one EnqueueRunnable from the shared listener list,
 * the finished work id, the configuration and the database each time a work item finishes. It
 * submits that runnable to a serial executor.
 */
package app.core;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Passes each finished work item on to a EnqueueRunnable, which runs on the executor rather than
 * inside onExecuted.
 */
public final class WorkExecutionListener implements ExecutionListener {
    public final SerialExecutor executor;
    /**
     * Handed to each EnqueueRunnable without being changed here.
     */
    public final List executionListeners;
    public final Configuration scheduler;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(SerialExecutor serialExecutor, List list, Configuration taskExecutors, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.executionListeners = list;
        this.scheduler = taskExecutors;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workId, boolean z) {
        Configuration taskExecutors = this.scheduler;
        WorkDatabase database = this.workDatabase;
        List list = this.executionListeners;
        EnqueueRunnable task = new EnqueueRunnable(list, workId, taskExecutors, database);
        // Submitted to the serial executor, so these tasks run one at a time in submission order.
        this.executor.execute(task);
    }
}
