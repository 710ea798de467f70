package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class EnqueueRunnable implements Runnable
{
    public final OperationRecord operation;
    public final TaskExecutors scheduler;
    public final List works;
    public final WorkDatabase database;
    
    public EnqueueRunnable(final List works, final OperationRecord operation, final TaskExecutors scheduler, final WorkDatabase database) {
        this.works = works;
        this.operation = operation;
        this.scheduler = scheduler;
        this.database = database;
    }
    
    /**
     * Every entry is cancelled for the operation's workSpecId before the whole list goes to
     * WorkSpecPruner.schedule. An empty list only schedules.
     */
    @Override
    public final void run() {
        final Iterator<WorkSpecStore> iterator = this.works.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel(this.operation.workSpecId);
        }
        WorkSpecPruner.schedule(this.scheduler, this.database, this.works);
    }
}
