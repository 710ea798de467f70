package app.core

import kotlinx.coroutines.CoroutineScope

// Reloads the VIP state; if that fails, the repository's current state is used instead.
internal fun refreshVipStateTask(owner: AccountStateHolder): suspend CoroutineScope.() -> Unit = {
    val result = runCatching { owner.repository.fetchVipStatus() }
    owner.publishState(
        result.getOrDefault(owner.repository.vipStateRepository.currentState()),
        owner.repository.isLoggedIn(),
    )
}

// Deletes the account, then shows the state left (logged out when the backend confirmed).
internal fun deleteAccountTask(owner: AccountStateHolder, confirm: String, done: (DeleteResult) -> Unit): suspend CoroutineScope.() -> Unit = {
    val result = owner.repository.unbindDevice(confirm)
    owner.publishState(owner.repository.vipStateRepository.currentState(), owner.repository.isLoggedIn())
    done(result)
}
