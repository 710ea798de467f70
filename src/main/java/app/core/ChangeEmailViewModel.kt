package app.core

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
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

/** Counts the resend countdown down by one each second while the screen is shown. */
internal class CountdownTicker(private val vm: ChangeEmailViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            val s = vm.uiState.value
            if (s.countdownSeconds > 0) vm.uiState.value = s.copy(countdownSeconds = s.countdownSeconds - 1)
        }
    }
}

/** Runs onDone once the e-mail change has completed. */
class CompletionEffect(
    private val onDone: () -> Unit, private val state: State<ChangeEmailUiState>, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.completed) onDone()
    }
}

/** Requests a code for the new address (AccountPhoneLoader). */
internal class SendCodeTask(private val vm: ChangeEmailViewModel, private val email: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadAccountPhone(email)
}

/** Submits the code for the new address (ResultStateUpdater). */
internal class VerifyCodeTask(
    private val vm: ChangeEmailViewModel, private val email: String, private val code: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute(vm, email, code)
}
