/*
 * Requests an email verification code for the phone number stored in preferences, then records the
 * outcome in the view model's UI state. A missing or blank stored number skips the remote call and
 * yields an "unauthorized" NetworkErrorResult. Success starts a 60-second resend countdown, and
 * errors take their message and cooldown from SendErrorMapper.
 */
package app.core

internal suspend fun ChangeEmailViewModel.loadAccountPhone(phone: String) {
    val repository = authRepository.remoteApi
    var accountPhone = authRepository.vipStateRepository.prefs.getString("account_phone", null)
    // A blank value is treated the same as a missing one, so both take the unauthorized path.
    if (accountPhone == null || accountPhone.isBlank()) {
        accountPhone = null
    }
    val result = if (accountPhone == null) {
        NetworkErrorResult("unauthorized")
    } else {
        repository.requestEmailCode(accountPhone, phone)
    }
    // sending is cleared before branching, so every outcome ends the in-flight state.
    uiState.value = uiState.value.copy(sending = false)
    when (result) {
        is SuccessResult,
        is DevCode -> {
            // Only DevCode results put the code into errorMessage; for a plain SuccessResult
            // debugCode is null, so errorMessage is reset to null.
            val debugCode = result as? DevCode
            uiState.value = uiState.value.copy(
                    canResend = true,
                    countdownSeconds = 60,
                    errorMessage = debugCode?.let { "内测验证码：" + it.devCode + "（生产环境不会显示）" }
                )
        }

        is NetworkErrorResult -> {
            val information = SendErrorMapper.mapError(result.code, result.message, result.detail)
            // The mapped cooldown is non-zero only for rate errors.
            uiState.value = uiState.value.copy(
                    countdownSeconds = information.cooldownSeconds,
                    errorMessage = information.message
                )
        }
    }
}
