/*
 * Holds what a constraint command needs: the Context, the shared executor policy, the start id,
 * and a WorkScope built from the start request's constraint trackers.
 */
package app.core;

import android.content.Context;

public final class ConstraintsCmdHandler {
    public final Context context;
    public final WorkScope constraintTracker;
    public final int startId;
    public final SharedPolicy taskExecutor;

    static {
        LogTags.tagOf("ConstraintsCmdHandler");
    }

    public ConstraintsCmdHandler(Context context, SharedPolicy sharedPolicy, int i, StartRequest startRequest) {
        this.context = context;
        this.taskExecutor = sharedPolicy;
        this.startId = i;
        // Reads startRequest.params.store, so startRequest and its params must be non-null.
        ConstraintTrackers trackers = startRequest.params.store;
        this.constraintTracker = new WorkScope(trackers);
    }
}
