package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * index picks the handler: 0 takes integer seconds values, and any other index takes Boolean
 * enabled values.
 */
public final class PrefsUpdater implements FlowCollector {

    public final int index;
    public final SettingsViewModel state;

    public PrefsUpdater(SettingsViewModel settingsViewModel, int i) {
        this.index = i;
        this.state = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                // Clamping comes before both the state write and the callback, so both see the
                // same value.
                int clampSeconds = DurationFormatter.clampSeconds(((Number) obj).intValue());
                SettingsViewModel settingsViewModel = this.state;
                // The state is written before the callback runs. Mask 30 leaves only bit 1 clear,
                // while 29 below leaves only bit 2 clear. Both collectors run on the scope's threads
                // at once, so each copy is set only if the state is still the one it was made from.
                MutableStateFlow uiState = settingsViewModel.mutableUiState;
                Object current;
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, SettingsUiState.copy((SettingsUiState) current, clampSeconds, false, null, false, null, 30)));
                settingsViewModel.onSecondsChanged.invoke(Integer.valueOf(clampSeconds));
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = ((Boolean) bool).booleanValue();
                SettingsViewModel settingsViewModel2 = this.state;
                MutableStateFlow uiState = settingsViewModel2.mutableUiState;
                Object current;
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, SettingsUiState.copy((SettingsUiState) current, 0, booleanValue, null, false, null, 29)));
                settingsViewModel2.onEnabledChanged.invoke(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
