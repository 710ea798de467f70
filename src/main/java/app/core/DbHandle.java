package app.core;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a SavedStateHandle in a view model; the handle is fixed for the life of the object.
 */
public final class DbHandle extends ViewModel {
    public final SavedStateHandle handle;

    public DbHandle(SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
