/*
 * Holds what a database-backed live value needs in order to refresh: the WorkManager database, the
 * query callable, a table observer for the given table names, and a refresh runnable. Of the three
 * atomic flags, pending starts true and in-transaction and released start false.
 */
package app.core;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkFlowCache extends LiveDataBase {
    public final Callable queryCallable;
    public final WorkDatabase_Impl database;
    public final TableObserver invalidationTracker;
    public final AtomicBoolean isPending;
    public final AtomicBoolean isInTransaction;
    public final AtomicBoolean isReleased;
    public final LiveDataRefreshRunnable invalidationRunnable;

    public WorkFlowCache(final WorkDatabase_Impl database,
                  NotificationStyle container,
                  final boolean inTransaction,
                  final Callable callable,
                  String[] tableNames) {
        super();
        this.database = database;
        this.queryCallable = callable;
        // The observer is given this object along with the table names, so invalidations of those
        // tables can reach it.
        this.invalidationTracker = new TableObserver(tableNames, this, 1);
        this.isPending = new AtomicBoolean(true);
        this.isInTransaction = new AtomicBoolean(false);
        this.isReleased = new AtomicBoolean(false);
        new LiveDataRefreshRunnable(this, 0);
        this.invalidationRunnable = new LiveDataRefreshRunnable(this, 1);
    }
}
