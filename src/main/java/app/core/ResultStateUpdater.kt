package app.core

/**
 * [ChangeEmailViewModel] calls [AuthManager.authenticate], clears the loading flag
 * and then updates the view state:
 * - [AuthSuccess] — clear the error and mark the state as successful.
 * - [AuthFailure] — map the backend error into a message via
 *   [SendErrorMapper.mapError] and store it.
 */
internal suspend fun execute(vm: ChangeEmailViewModel, email: String, code: String) {
    val result = vm.authManager.authenticate(email, code)
    // Loading is cleared before branching, so both success and failure leave isLoading false.
    vm.state.value = vm.state.value.copy(sending = false)
    when (result) {
        is EmailChanged -> {
            vm.state.value = vm.state.value.copy(errorMessage = null, completed = true)
        }
        is AuthFailure -> {
            // Only the cause and status code are passed here; the middle argument is always null.
            val mapped = SendErrorMapper.mapError(result.reason, null, result.retryAfter)
            vm.state.value = vm.state.value.copy(errorMessage = mapped.message)
        }
    }
}
