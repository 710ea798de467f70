package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Passes each finished work item on to a ReschedulingTask, which runs on the executor rather than
 * inside onExecuted.
 */
public final class WorkExecutionListener implements ExecutionListener {
    public final SerialExecutor executor;
    public final List executionListeners;
    public final TaskExecutors scheduler;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(SerialExecutor serialExecutor, List list, TaskExecutors taskExecutors, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.executionListeners = list;
        this.scheduler = taskExecutors;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(GenerationalWorkId workId, boolean z) {
        TaskExecutors taskExecutors = this.scheduler;
        WorkDatabase database = this.workDatabase;
        List list = this.executionListeners;
        ReschedulingTask task = new ReschedulingTask(list, workId, taskExecutors, database);
        this.executor.execute(task);
    }
}
