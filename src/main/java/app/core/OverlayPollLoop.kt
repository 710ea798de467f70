package app.core

import kotlinx.coroutines.delay

/**
 * Once a second, while a cooldown is running, recomputes `cooldownSeconds` from
 * `clock()` and the last send time that belongs to the current login mode.
 */
internal suspend fun LoginViewModel.pollOverlay() {
    while (true) {
        val currentState = uiState.value
        if (currentState.countdown > 0) {
            // Email-code mode has its own send time, so each tick counts down from whichever mode
            // is current.
            val lastSent = if (uiState.value.mode == LoginMode.EMAIL_CODE) lastEmailCodeSent else lastCodeSent
            uiState.value = uiState.value.copy(
                countdown = remainingSeconds(clock(), lastSent)
            )
        }
        delay(1_000)
    }
}
