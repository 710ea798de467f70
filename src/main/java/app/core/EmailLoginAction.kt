/*
 * Runs one login attempt for the mode held in the view model's UI state and writes the outcome
 * back into that state. run calls authenticate, which checks local preconditions for the mode and
 * then calls the repository or the email verification channel. Failures are mapped to a message
 * and a retry flag.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class EmailLoginAction(private val host: LoginViewModel) {
    suspend fun run() {
        // Any exception from authenticate except cancellation, not only network errors, is reported
        // as a "network" failure instead of propagating.
        val result = try { authenticate() } catch (e: Throwable) { if (e is CancellationException) throw e; AuthResult.Failure("network", Translator.translate("network"), null) }
        // On success, the result goes to the host's validator before the UI is marked logged in.
        // Both branches clear sending.
        host.uiState.value = when (result) {
            is AuthResult.Success -> { host.validator(result); host.uiState.value.copy(errorMessage = null, infoMessage = "登录成功", success = true, canRetry = false, sending = false) }
            else -> { result as AuthResult.Failure // Java AuthResult: Success or Failure
                val errorInfo = SendErrorMapper.mapError(result.reason, null, result.retryAfterMs)
                // Network failures always show the mapped message. Otherwise the server's own
                // message wins, then a generic text with the reason code when the mapped message
                // is blank.
                val msg = if (errorInfo.network) errorInfo.message else when {
                    !result.message.isNullOrBlank() -> result.message.toString()
                    errorInfo.message.isBlank() -> "登录失败（" + result.reason + "）"
                    else -> errorInfo.message
                }
                host.uiState.value.copy(errorMessage = msg, infoMessage = null, canRetry = errorInfo.network, sending = false)
            }
        }
    }

    private suspend fun authenticate(): AuthResult { val ui = host.uiState.value; return when (ui.mode) {
        LoginMode.SMS -> { if (!ui.smsResendAvailable) AuthResult.Failure("not_requested", "请先获取验证码", null)
            else host.repository.verifySmsCode(ui.phone, ui.code, ui.password.ifBlank { null }) }
        // Without a verification channel, email-code login fails early, before any resend or
        // address check.
        LoginMode.EMAIL_CODE -> { val verification = host.verification ?: return AuthResult.Failure("not_requested", "邮箱通道未就绪，请用其他登录方式", null)
            if (!ui.resendAvailable) AuthResult.Failure("not_requested", "请先获取邮箱验证码", null)
            else if (!EmailValidator.isValid(ui.email)) AuthResult.Failure("invalid_email", "邮箱格式不正确：请填写含 @ 的完整邮箱地址", null)
            else ResponseMapper.map(verification.verifyEmail(ui.phone, ui.email, ui.code, ui.password.ifBlank { null })) }
        LoginMode.PASSWORD -> host.repository.loginWithPassword(ui.phone, ui.password)
    } }
}
