/*
 * Requests a verification code for the phone and email held in the login UI state, then rebuilds
 * that state from the outcome. The result is first reduced to one of three cases: a plain success,
 * a success that carries a visible dev code, or an error. lastEmailCodeSent is updated before the
 * new state is built and published.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

/**
 * 验证码发送器：请求发送验证码，并把结果写回界面状态
 */
class VerificationSender(
    private val viewModel: LoginViewModel,
    private val repository: Repository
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
     * 2. 请求抛出异常（取消除外）时按 "network_unreachable" 失败处理。
     * 3. 成功时记录发送时间，失败时清空；再按结果更新界面状态（倒计时、提示或错误信息）。
     */
    suspend fun send() {
        // Any exception from the request other than cancellation, not only a network one, becomes a
        // "network_unreachable" failure; cancellation is rethrown so the caller's coroutine stops.
        val result: NetworkResult = try {
            // Phone and email are read inside the try, so a failure while reading them also ends
            // as network_unreachable.
            val p = viewModel.uiState.value.phone
            val e = viewModel.uiState.value.email
            repository.requestEmailCode(p, e)
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            NetworkErrorResult("network_unreachable")
        }

        // Only an error clears the timestamp; both success kinds stamp it with viewModel.clock().
        viewModel.lastEmailCodeSent = if (result is NetworkErrorResult) null else viewModel.clock()

        val newState = when (result) {
            is SuccessResult -> {
                val current = viewModel.uiState.value
                // Prefer the bound email reported by the backend and fall back to the one already
                // in state; if both are null, boundEmail stays null.
                val sentTo = result.boundEmail ?: viewModel.uiState.value.boundEmail
                // 当前邮箱为空时，使用后台返回的邮箱
                val email = if (viewModel.uiState.value.email.isBlank()) result.boundEmail ?: "" else viewModel.uiState.value.email
                // A plain success always restarts a fixed 60-second countdown and clears any
                // earlier dev code and error.
                current.copy(
                    email = email,
                    resendAvailable = true,
                    debugCode = null,
                    countdown = 60,
                    sending = false,
                    errorMessage = null,
                    infoMessage = "验证码已发送到邮箱（5 分钟内有效），请查收",
                    showAmberBanner = false,
                    newUser = !result.hasPassword,
                    boundEmail = sentTo
                )
            }
            is DevCode -> {
                val current = viewModel.uiState.value
                val code = result.devCode
                // A retryAfterSeconds of zero or less falls back to 60; for example, 0 gives 60
                // and 45 stays 45.
                val cooldown = if (result.retryAfterSeconds <= 0) 60 else result.retryAfterSeconds
                // The dev code is exposed twice: in this message and in debugCode.
                val message = "验证码已发送（内测模式验证码：$code）"
                val sentTo = result.boundEmail ?: viewModel.uiState.value.boundEmail
                // 当前邮箱为空时，使用后台返回的邮箱
                val email = if (viewModel.uiState.value.email.isBlank()) result.boundEmail ?: "" else viewModel.uiState.value.email
                current.copy(
                    email = email,
                    resendAvailable = true,
                    debugCode = code,
                    countdown = cooldown,
                    sending = false,
                    errorMessage = null,
                    infoMessage = message,
                    showAmberBanner = false,
                    newUser = !result.hasPassword,
                    boundEmail = sentTo
                )
            }
            else -> { // NetworkErrorResult
                result as NetworkErrorResult
                // The mapper gives the message and a cooldown. A positive cooldown replaces the
                // countdown and turns on the amber banner; otherwise the current countdown is
                // kept. For example, 30 gives countdown 30 with the banner on, and 0 leaves the
                // countdown unchanged with the banner off. Email is kept while boundEmail is
                // cleared.
                val error = SendErrorMapper.mapError(result.code, result.message, result.detail)
                val current = viewModel.uiState.value
                current.copy(
                    resendAvailable = false,
                    debugCode = null,
                    countdown = if (error.cooldownSeconds <= 0) viewModel.uiState.value.countdown else error.cooldownSeconds,
                    sending = false,
                    errorMessage = error.message,
                    infoMessage = null,
                    showAmberBanner = error.cooldownSeconds > 0,
                    newUser = false,
                    boundEmail = null
                )
            }
        }
        // A single assignment publishes the new state, and every branch sets sending to false
        // whatever the outcome.
        viewModel.uiState.value = newState
    }
}
