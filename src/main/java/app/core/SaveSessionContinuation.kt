package app.core

import kotlinx.coroutines.CoroutineScope

// Reloads the VIP state; if that fails, the repository's current state is used instead.
internal fun refreshVipStateTask(owner: AccountViewModel): suspend CoroutineScope.() -> Unit = {
    val result = runCatching { owner.sessionManager.fetchVipStatus() }
    owner.updateState(
        result.getOrDefault(owner.sessionManager.vipStateRepository.currentState()),
        owner.sessionManager.isLoggedIn(),
    )
}
