package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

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
                // while 29 below leaves only bit 2 clear.
                settingsViewModel.mutableUiState.setValue(SettingsUiState.copy((SettingsUiState) settingsViewModel.mutableUiState.getValue(), clampSeconds, false, null, false, null, 30));
                settingsViewModel.onSecondsChanged.invoke(Integer.valueOf(clampSeconds));
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = ((Boolean) bool).booleanValue();
                SettingsViewModel settingsViewModel2 = this.state;
                settingsViewModel2.mutableUiState.setValue(SettingsUiState.copy((SettingsUiState) settingsViewModel2.mutableUiState.getValue(), 0, booleanValue, null, false, null, 29));
                settingsViewModel2.onEnabledChanged.invoke(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
