package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The change-email card: new address, code, code-sent flag, resend countdown, request flag, message, done. */
data class ChangeEmailUiState(
    val email: String = "",
    val code: String = "",
    val canResend: Boolean = false,
    val countdownSeconds: Int = 0,
    val sending: Boolean = false,
    val errorMessage: String? = null,
    val completed: Boolean = false,
) {
    companion object {
        /** The Java callers' copy: a set bit in [mask] keeps the current field. */
        @JvmStatic
        fun copy(
            s: ChangeEmailUiState, email: String?, code: String?, canResend: Boolean, countdownSeconds: Int,
            sending: Boolean, errorMessage: String?, completed: Boolean, mask: Int,
        ) = ChangeEmailUiState(
            if (mask and 1 != 0) s.email else email!!,
            if (mask and 2 != 0) s.code else code!!,
            if (mask and 4 != 0) s.canResend else canResend,
            if (mask and 8 != 0) s.countdownSeconds else countdownSeconds,
            if (mask and 16 != 0) s.sending else sending,
            if (mask and 32 != 0) s.errorMessage else errorMessage,
            if (mask and 64 != 0) s.completed else completed,
        )
    }
}

/** Changes the bound e-mail of the signed-in account with a code sent to the new address. */
internal class ChangeEmailViewModel(@JvmField val authRepository: AuthSessionManager, @JvmField val scope: CoroutineScope) {
    @JvmField val uiState = MutableStateFlow(ChangeEmailUiState())
    @JvmField val state = uiState
    val authManager get() = authRepository
}
