/*
 * Fetches alert rules on the Default dispatcher, then settings, and hands both to the view model's
 * applyList.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads rules and settings, falling back to defaults when either load fails.
internal suspend fun loadListLambda(vm: AlertSoundViewModel) {
    val rulesResult = runCatching {
        val repository = vm.repository
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Default, RulesLoader(repository, null) as suspend CoroutineScope.() -> Any?) as List<AlertRule>

    }
    // Any failure in the rules block, including a result that is not a List, yields an empty rule
    // list.
    val rules = rulesResult.getOrDefault(emptyList())
    val settings = runCatching { vm.settingsRepository.loadSettings() }.getOrDefault(AlertSettings2())
    // Runs after both loads, so it gets non-null values.
    AlertSoundViewModel.applyList(vm, rules, settings)
}
