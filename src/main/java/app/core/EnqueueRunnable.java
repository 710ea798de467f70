/*
 * Runnable that first cancels one generation of a work spec on every scheduler in a list, then
 * hands that same list, with the configuration and database, to Schedulers.schedule. All its
 * inputs are fixed at construction.
 */
package app.core;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class EnqueueRunnable implements Runnable
{
    /**
     * Only its workSpecId is used, as the id cancelled on each scheduler.
     */
    public final WorkGenerationalId operation;
    /**
     * Configuration given as the first argument to Schedulers.schedule.
     */
    public final Configuration scheduler;
    /**
     * Elements are iterated as Scheduler, so each must be one.
     */
    public final List works;
    public final WorkDatabase database;
    
    public EnqueueRunnable(final List works, final WorkGenerationalId operation, final Configuration scheduler, final WorkDatabase database) {
        this.works = works;
        this.operation = operation;
        this.scheduler = scheduler;
        this.database = database;
    }
    
    /**
     * Every entry is cancelled for the operation's workSpecId before the whole list goes to
     * Schedulers.schedule. An empty list only schedules.
     */
    @Override
    public final void run() {
        final Iterator<Scheduler> iterator = this.works.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel(this.operation.getWorkSpecId());
        }
        Schedulers.schedule(this.scheduler, this.database, this.works);
    }
}
