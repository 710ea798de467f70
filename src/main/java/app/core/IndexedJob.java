/*
 * Immutable pair of a coroutine Job and the int index it is tagged with.
 */
package app.core;

import kotlinx.coroutines.Job;

public final class IndexedJob {
    public final Job job;
    public final int index;

    public IndexedJob(int index, Job job) {
        this.job = job;
        this.index = index;
    }
}
