/*
 * Runnable that delivers one lifecycle event to a LifecycleRegistry at most once per instance;
 * running it again does nothing.
 */
package app.core;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatchTask implements Runnable {
    public final Lifecycle.Event event;
    /**
     * Set only after handleLifecycleEvent returns, so if that call throws, a later run tries
     * again.
     */
    public boolean dispatched;
    public final LifecycleRegistry registry;

    public EventDispatchTask(LifecycleRegistry eventRegistry, Lifecycle.Event appEvent) {
        Intrinsics.checkNotNullParameter(eventRegistry, "registry");
        Intrinsics.checkNotNullParameter(appEvent, "event");
        this.registry = eventRegistry;
        this.event = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.dispatched) {
            return;
        }
        this.registry.handleLifecycleEvent(this.event);
        this.dispatched = true;
    }
}
