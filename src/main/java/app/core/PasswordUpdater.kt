/*
 * Submits a new password through the repository's setter and publishes the result as the next
 * SetPasswordUiState on the repository's state flow. A returned token reaches the repository
 * callback before success is shown, while failures keep the current form state and add an error, a
 * relogin flag and a cooldown.
 */
package app.core

suspend fun PasswordUpdater(repository: PasswordChangeState, password: String, request: SetPasswordUiState) {
    // Any failure of the request other than cancellation is reported as an unreachable network
    val h = try {
        repository.setter.setPassword(password, request.newPassword)
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still stops instead of showing a
        // network error.
        throw e
    } catch (e: Throwable) {
        PasswordSetResult(false, null, null, "network_unreachable", null, null, 0)
    }
    @Suppress("UNCHECKED_CAST")
    val state = repository.state as kotlinx.coroutines.flow.MutableStateFlow<SetPasswordUiState>
    val value: SetPasswordUiState
    val token = h.token

    if (h.ok && token != null) {
        repository.callback(token)
        val message = "密码已设置，可用新密码在其他设备登录；当前登录状态已自动续期。"
        val ok = true
        value = SetPasswordUiState(message = message, success = ok)
    } else if (h.ok) {
        value = SetPasswordUiState(message = "密码已设置。", success = true)
    } else {
        // The mapping runs for every failure, so the network guide and cooldown still come from it
        // when an unauthorized or not_configured message replaces its text.
        val mapped = SendErrorMapper.mapError(h.reason, h.message, h.retryAfterMs)
        val message = when {
            h.reason == "unauthorized" && h.message == "expired" -> "登录已过期，请重新登录。"
            h.reason == "unauthorized" -> "登录状态已失效，请重新登录。"
            h.reason == "not_configured" -> "当前构建未配置后端服务，请更新到最新版本后再试。"
            else -> {
                if (mapped.message.isBlank()) "密码设置失败，请稍后再试。" else mapped.message
            }
        }

        // Copying keeps the other form fields, unlike the success branches, which build a fresh
        // state.
        value = state.value.copy(
            submitting = false,
            error = message,
            showNetworkGuide = mapped.network,
            needsRelogin = h.reason == "unauthorized",
            waitSeconds = mapped.cooldownSeconds
        )
    }

    state.value = value
}
