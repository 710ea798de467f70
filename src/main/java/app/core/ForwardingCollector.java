package app.core;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The map step of AppSettings' flows: mode 2 passes on the auto-dismiss seconds (180 when unset),
 * any other mode the glow flag (on when unset).
 */
public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public ForwardingCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Preferences prefs = (Preferences) value;
        Object stored = prefs.get(mode == 2 ? (Preferences.Key) AppSettings.overlayAutoDismissKey : (Preferences.Key) AppSettings.glowEnabledKey);
        if (stored == null) stored = mode == 2 ? (Object) 180 : (Object) Boolean.TRUE;
        return downstream.emit(stored, continuation);
    }
}
