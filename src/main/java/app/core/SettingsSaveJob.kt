package app.core

import androidx.datastore.preferences.core.edit

class SettingsSaveJob(
    private val mutation: Function1<AlertSettings2, AlertSettings2>,
    private val listener: AlertSoundViewModel,
) {
    suspend operator fun invoke() {
        val repo = listener.settingsRepository
        // If loading fails, the mutation is applied to default settings instead.
        val current = runCatching { repo.loadSettings() }.getOrElse { AlertSettings2() }
        val updated = mutation(current)
        // Only the stored copy is clamped; a failed write is ignored and the state still updates
        runCatching {
            val clamped = updated.clamped()
            repo.context.pingTextSettingsDataStore.edit { prefs -> clamped.writeTo(prefs) }
        }
        // Existing rules are kept; the unclamped settings are applied.
        AlertSoundViewModel.applyList(listener, listener.uiState.value.rules, updated)
    }
}
