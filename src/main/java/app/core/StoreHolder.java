/*
 * Builds four stores that share one TaskExecutor and the application context. Three are
 * ContextStore instances that differ only by a final integer argument (0, 1 and 2), and one is a
 * FileStore. The stores are created in field-declaration-independent order: primary, secondary,
 * file, then tertiary. A null application context or executor throws a NullPointerException before
 * the affected store is built.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class StoreHolder {
    public final Store fileStore;
    public final Store primaryStore;
    /**
     * Declared with the concrete ContextStore type, unlike the other three fields typed as Store,
     * so ContextStore members are reachable without a cast.
     */
    public final ContextStore secondaryStore;
    public final Store tertiaryStore;

    public StoreHolder(Context context, TaskExecutor taskExecutor) {
        // The application context outlives any Activity, so the stores do not keep a shorter-lived
        // context alive.
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException, naming this expression in the message, if
        // getApplicationContext returned null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // If taskExecutor is null, this throws before the first field is assigned, so no store is
        // created.
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // The last argument separates the three ContextStore instances: 0 here, 1 for the
        // secondary store and 2 for the tertiary store.
        this.primaryStore = new ContextStore(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.secondaryStore = new ContextStore(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        // reading the static field makes sure its class is initialized first
        String tag = FileStoreDefaults.TAG;
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.fileStore = new FileStore(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.tertiaryStore = new ContextStore(applicationContext4, taskExecutor, 2);
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
    }
}
