package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Handle in a view model; the handle is fixed for the life of the object.
 */
public final class DbHandle extends ViewModelBase {
    public final Handle handle;

    public DbHandle(Handle handle) {
        Intrinsics.I11(handle, "handle");
        this.handle = handle;
    }
}
