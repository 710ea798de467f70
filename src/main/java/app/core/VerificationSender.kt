package app.core

/**
 * 验证码发送器：请求发送验证码，并把结果写回界面状态
 */
class VerificationSender(
    private val viewModel: LoginViewModel,
    private val repository: AuthRepository
) {
    /**
     * 构造函数：验证码发送器
     * @param viewModel 视图模型
     * @param repository 认证仓库
     */

    /**
     * 发送验证码
     *
     * 【业务流程】
     * 1. 取当前界面状态中的手机号与邮箱，请求后台发送验证码。
     * 2. 请求抛出异常时按 "network_unreachable" 失败处理。
     * 3. 成功时记录发送时间，失败时清空；再按结果更新界面状态（倒计时、提示或错误信息）。
     */
    suspend fun send() {
        // Any exception from the request, not only a network one, becomes a "network_unreachable"
        // failure, so the request's errors never escape send().
        val result: SendCodeResult = try {
            val p = viewModel.uiState.value.phone
            val e = viewModel.uiState.value.email
            repository.sendCode(p, e)
        } catch (th: Throwable) {
            SendCodeFailure("network_unreachable")
        }

        // A failed send clears the timestamp, so only a successful send (normal or debug) leaves a
        // send time.
        viewModel.lastCodeSentAt = if (result is SendCodeFailure) null else viewModel.clock()

        val newState = when (result) {
            is CodeSent -> {
                val current = viewModel.uiState.value
                // If the result carries no email, the sentTo already in state is kept.
                val sentTo = result.email ?: viewModel.uiState.value.sentTo
                // 当前邮箱为空时，使用后台返回的邮箱
                val email = if (viewModel.uiState.value.email.isBlank()) result.email ?: "" else viewModel.uiState.value.email
                current.copy(
                    email = email,
                    codeSent = true,
                    debugCode = null,
                    cooldownSeconds = 60,
                    isSending = false,
                    errorMessage = null,
                    infoMessage = "验证码已发送到邮箱（5 分钟内有效），请查收",
                    isVerifying = false,
                    rateLimited = false,
                    newUser = result.newUser,
                    sentTo = sentTo
                )
            }
            is DebugCodeSent -> {
                val current = viewModel.uiState.value
                val code = result.code
                // A result cooldown of zero or less falls back to 60 seconds; for example, 0
                // becomes 60 and 45 stays 45.
                val cooldown = if (result.cooldownSeconds <= 0) 60 else result.cooldownSeconds
                val message = "验证码已发送（内测模式验证码：$code）"
                val sentTo = result.email ?: viewModel.uiState.value.sentTo
                // 当前邮箱为空时，使用后台返回的邮箱
                val email = if (viewModel.uiState.value.email.isBlank()) result.email ?: "" else viewModel.uiState.value.email
                current.copy(
                    email = email,
                    codeSent = true,
                    debugCode = code,
                    cooldownSeconds = cooldown,
                    isSending = false,
                    errorMessage = null,
                    infoMessage = message,
                    isVerifying = false,
                    rateLimited = false,
                    newUser = result.newUser,
                    sentTo = sentTo
                )
            }
            is SendCodeFailure -> {
                // The resolved error supplies the message, the rate-limit flag and any new
                // cooldown.
                val error = SendCodeErrors.resolve(result.code, result.retryAfterSeconds, result.message)
                val current = viewModel.uiState.value
                current.copy(
                    codeSent = false,
                    debugCode = null,
                    cooldownSeconds = if (error.cooldownSeconds <= 0) viewModel.uiState.value.cooldownSeconds else error.cooldownSeconds,
                    isSending = false,
                    errorMessage = error.message,
                    infoMessage = null,
                    isVerifying = false,
                    rateLimited = error.rateLimited,
                    newUser = false,
                    sentTo = null
                )
            }
        }
        // State is written once after the branch, so observers see a single update per send.
        viewModel.uiState.value = newState
    }
}
