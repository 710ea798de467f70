package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatchTask implements Runnable {
    public final AppEvent event;
    public boolean dispatched;
    public final EventRegistry registry;

    public EventDispatchTask(EventRegistry eventRegistry, AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(eventRegistry, "registry");
        Intrinsics.checkNotNullParameter(appEvent, "event");
        this.registry = eventRegistry;
        this.event = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dispatches at most once per task. The flag is set only after dispatch returns, so a
        // throwing dispatch can run again.
        if (this.dispatched) {
            return;
        }
        this.registry.dispatch(this.event);
        this.dispatched = true;
    }
}
