/*
 * Holds a BindingHandle and a kotlinx Job together in final fields, with no null checks.
 */
package app.core;
import kotlinx.coroutines.Job;

public final class CoroutineBinding {
    public final BindingHandle handle;
    public final Job job;

    public CoroutineBinding(BindingHandle handle, Job job) {
        this.handle = handle;
        this.job = job;
    }
}
