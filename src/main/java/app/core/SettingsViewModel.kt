package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.ZoneId

/** 「提醒设置」卡片的状态：悬浮窗自动消失秒数、红色泛光开关、权限清单与提示。 */
data class SettingsUiState(
    val autoDismissSeconds: Int = 180,
    val redGlowEnabled: Boolean = true,
    val permissionItems: List<Any?> = emptyList(),
    val allPermissionsGranted: Boolean = false,
    val statusMessage: String? = null,
    val fullScreenIntentWarning: String? = null,
) {
    companion object {
        /** Bit n of [mask] keeps the nth field of [state]; a clear bit takes the argument. */
        @JvmStatic
        fun copy(state: SettingsUiState, seconds: Int, glow: Boolean, items: List<Any?>?, allGranted: Boolean, message: String?, mask: Int) =
            state.copy(
                autoDismissSeconds = if (mask and 1 != 0) state.autoDismissSeconds else seconds,
                redGlowEnabled = if (mask and 2 != 0) state.redGlowEnabled else glow,
                permissionItems = if (mask and 4 != 0) state.permissionItems else items.orEmpty(),
                allPermissionsGranted = if (mask and 8 != 0) state.allPermissionsGranted else allGranted,
                statusMessage = if (mask and 16 != 0) state.statusMessage else message,
            )
    }
}

/**
 * 悬浮窗设置：从 [settings] 读出已存的值（经 [PrefsUpdater] 进状态并交给 AlertController），
 * 修改时先更新状态与 AlertController，再写回存储。
 */
class SettingsViewModel(
    val settings: AppSettings,
    val permissionSource: Any?,
    @JvmField val scope: CoroutineScope,
    val clock: () -> Long = System::currentTimeMillis,
    val zone: () -> ZoneId = ZoneId::systemDefault,
    @JvmField val onSecondsChanged: (Int) -> Unit = { AlertController.bubbleSeconds = it },
    @JvmField val onEnabledChanged: (Boolean) -> Unit = { AlertController.glowEnabled = it },
) {
    @JvmField val mutableUiState = MutableStateFlow(SettingsUiState())
    @JvmField val uiState = mutableUiState

    init {
        scope.launch { settings.overlayAutoDismissFlow.collect(PrefsUpdater(this@SettingsViewModel, 0)) }
        scope.launch { settings.glowEnabledFlow.collect(PrefsUpdater(this@SettingsViewModel, 1)) }
    }

    /** The slider moving: only the shown value follows it. */
    fun preview(seconds: Float) {
        mutableUiState.value = mutableUiState.value.copy(autoDismissSeconds = DurationFormatter.clampSeconds(seconds.toInt()))
    }

    /** The slider released: its last value is kept. */
    fun selectMode(seconds: Int) = update(seconds)

    /** Sets and stores the auto-dismiss seconds (10..3600). */
    fun update(seconds: Int) {
        val s = DurationFormatter.clampSeconds(seconds)
        mutableUiState.value = mutableUiState.value.copy(autoDismissSeconds = s)
        onSecondsChanged(s)
        scope.launch { settings.context.uiSettingsDataStore.edit { it[AppSettings.overlayAutoDismissKey] = s } }
    }

    /** Sets and stores the red-glow switch. */
    fun setRedGlow(enabled: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(redGlowEnabled = enabled)
        onEnabledChanged(enabled)
        @Suppress("UNCHECKED_CAST")
        val write = SetBooleanPreferenceAction(enabled, null) as suspend (MutablePreferences) -> Unit
        scope.launch { settings.context.uiSettingsDataStore.edit(write) }
    }

    fun clearMessage() {
        mutableUiState.value = mutableUiState.value.copy(statusMessage = null)
    }
}
