package app.core

import kotlinx.coroutines.withContext

// Loads rules and settings, falling back to defaults when either load fails.
internal suspend fun loadListLambda(vm: AlertSoundViewModel) {
    // Each load is caught separately, so one failure never blocks the other.
    val rulesResult = runCatching {
        val repository = vm.repository
        // Rules load on the app default dispatcher; settings load in the caller's context.
        withContext(AppDefaults.dispatcher)
        {
            RulesLoader(repository).load()
        }
    }
    val rules = rulesResult.getOrDefault(DefaultsHolder)
    val settings = runCatching { vm.settingsRepository.load() }.getOrDefault(AlertSettings2())
    AlertSoundViewModel.applyList(vm, rules, settings)
}
