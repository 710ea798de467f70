/*
 * Starts tracking a work spec's constraints in a coroutine and returns the job that tracking runs
 * under. The static initializer only builds and null-checks a prefixed log tag and does not keep
 * it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsLauncher {

    public static final int TAG = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }

    /**
     * Starts tracking the spec's constraints on the given dispatcher and
     * returns the job that owns the tracking.
     */
    public static final JobHandle trackConstraints(WorkScope workScope, WorkSpec spec, CoroutineDispatcherHolder dispatcher, ConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(workScope, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This job goes into the launch scope's context and is also returned, so the caller holds
        // the job the tracking coroutine runs under.
        JobHandle state = AtomicHelper.newJob();
        CoroutineLauncher.launch(Scopes.create(CoroutineLauncher.combine(dispatcher, state)), null, null, new ConstraintsTrackingJob(workScope, spec, listener, null), 3);
        return state;
    }
}
