package app.core

internal suspend fun ChangeEmailViewModel.loadAccountPhone(phone: String) {
    val repository = authRepository.api
    // A blank stored phone counts as missing, so no request is sent and the result is an
    // "unauthorized" error.
    var accountPhone = authRepository.session.preferences.getString("account_phone", null)
    if (accountPhone == null || TextUtils2.isBlank(accountPhone)) {
        accountPhone = null
    }
    val result = if (accountPhone == null) {
        NetworkErrorResult("unauthorized")
    } else {
        repository.requestCode(accountPhone, phone)
    }
    // sending is cleared before the result is handled, on success and error alike.
    uiState.updateState(null, uiState.value.copy(sending = false))
    when (result) {
        is SuccessResult,
        is DebugCodeResult -> {
            // Only DebugCodeResult carries a code; a plain success leaves message null.
            val debugCode = result as? DebugCodeResult
            uiState.updateState(
                null,
                uiState.value.copy(
                    codeSent = true,
                    countdownSeconds = 60,
                    message = debugCode?.let {
                        StringFormatter.appendTail(StringBuilder("内测验证码："), it.code, "（生产环境不会显示）")
                    }
                )
            )
        }

        is NetworkErrorResult -> {
            val information = ErrorMapper.mapError(result.code, result.message, result.detail)
            uiState.updateState(
                null,
                uiState.value.copy(
                    countdownSeconds = if (ErrorMapper.categorize(result.code) == ErrorCategory.RATE) {
                        information.retryAfterSeconds
                    } else {
                        0
                    },
                    message = information.message
                )
            )
        }
    }
}
