/*
 * Result types, form states and the SMS code request step of the account screens. Repository and
 * TokenStore are the backend calls; each sealed result is either a success value or a reason with
 * an optional wait. PinState changes only through copy, and its setters clear the shown error.
 * PhoneCodeJob reads the phone from the view model's uiState, asks viewModel.repository for a
 * code, stores viewModel.clock() in lastCodeSent on success, and then writes one new PinState.
 * ResponseMapper turns an e-mail log-in reply into the AuthResult the log-in flow uses.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

/** E-mail code log-in, e-mail change, the account summary and account deletion. */
interface Repository {
    /**
     * Logs in with the phone, the address and the e-mailed code, and answers with a VerifyResult
     * that ResponseMapper.map can turn into an AuthResult.
     */
    suspend fun verifyEmail(phone: String, email: String, code: String, password: String?): VerifyResult
    /**
     * Needs the session token. The answer is EmailChanged with the new address, or AuthFailure
     * with a reason and an optional wait.
     */
    suspend fun changeEmail(token: String, newEmail: String, code: String): EmailChangeResult
    /**
     * Unlike AuthService.fetchCurrentUser, which returns a ProfileResult, this one answers with a
     * nullable AccountSummary.
     */
    suspend fun fetchCurrentUser(token: String): AccountSummary?
    suspend fun requestEmailCode(phone: String, email: String): NetworkResult
    /**
     * Takes the session token and a phone number, and answers with AccountDeleted or a DeleteError
     * that carries a reason and an optional retryAfter.
     */
    suspend fun deleteAccount(token: String, confirmPhone: String): DeleteResult
}

/** Sets the password of the signed-in account. */
interface TokenStore {
    /**
     * Same signature as AuthService.setPassword, but with no default body, so every implementation
     * has to supply its own.
     */
    suspend fun setPassword(token: String, newPassword: String): PasswordSetResult
}

/**
 * The class is sealed with exactly two subclasses, so the when in ResponseMapper.map needs no else
 * branch.
 */
sealed class VerifyResult
class VerifySuccess(val session: LoginSession) : VerifyResult()
/**
 * remainingAttempts and retryAfter default to null. ResponseMapper passes reason, message and
 * retryAfter on, and does not pass remainingAttempts.
 */
class AuthError(val reason: String, val message: String, val remainingAttempts: Int? = null, val retryAfter: Long? = null) :
    VerifyResult()

sealed class EmailChangeResult
class EmailChanged(val email: String) : EmailChangeResult()
/**
 * retryAfter has no default, so every caller has to pass it, even when the value is null.
 */
class AuthFailure(val reason: String, val retryAfter: Long?) : EmailChangeResult()

/** Reply to an e-mail code request: [SuccessResult], [DevCode] (Java) or [NetworkErrorResult]. */
abstract class NetworkResult
/**
 * boundEmail is nullable, and hasPassword always has a value.
 */
class SuccessResult(val boundEmail: String?, val hasPassword: Boolean) : NetworkResult()
/**
 * Only code is required. message and detail default to null.
 */
class NetworkErrorResult(val code: String, val message: String? = null, val detail: Long? = null) : NetworkResult()

sealed class DeleteResult
/**
 * A singleton object, because a successful deletion carries no data.
 */
object AccountDeleted : DeleteResult()
class DeleteError(val reason: String, val retryAfter: Long?) : DeleteResult()

/** The "新密码" card: the two fields, the submit flag and the outcome. */
data class SetPasswordUiState(
    val newPassword: String = "",
    val confirmPassword: String = "",
    val submitting: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val success: Boolean = false,
    val showNetworkGuide: Boolean = false,
    val needsRelogin: Boolean = false,
    val waitSeconds: Int = 0
)

/**
 * PinState starts in EMAIL_CODE mode.
 */
enum class LoginMode { SMS, EMAIL_CODE, PASSWORD }

/** The log-in form: mode, fields, code request state (countdown, debug code) and outcome. */
data class PinState(
    val mode: LoginMode = LoginMode.EMAIL_CODE,
    val phone: String = "",
    val email: String = "",
    val boundEmail: String? = null,
    val code: String = "",
    val password: String = "",
    val countdown: Int = 0,
    val sending: Boolean = false,
    val debugCode: String? = null,
    val resendAvailable: Boolean = false,
    val smsResendAvailable: Boolean = false,
    val showAmberBanner: Boolean = false,
    val success: Boolean = false,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
    val newUser: Boolean = false,
    val canRetry: Boolean = false
) {
    /**
     * Each field setter also clears errorMessage, so an old error disappears as soon as the user
     * edits a field. infoMessage is left as it is.
     */
    fun withPhone(value: String) = copy(phone = value, errorMessage = null)
    fun withEmail(value: String) = copy(email = value, errorMessage = null)
    fun withPassword(value: String) = copy(password = value, errorMessage = null)
    fun withCode(value: String) = copy(code = value, errorMessage = null)
    fun withMode(value: LoginMode) = copy(mode = value, errorMessage = null)
    /**
     * Sets only the message. sending, countdown and the other fields keep their values.
     */
    fun withError(message: String) = copy(errorMessage = message)
    /**
     * Marks a request as in flight and clears the error. PhoneCodeJob sets sending back to false
     * on both of its outcomes.
     */
    fun startSending() = copy(sending = true, errorMessage = null)
}

/** An e-mail code log-in reply as a log-in result. */
object ResponseMapper {
    /**
     * A success keeps the session. A failure keeps reason, message and retryAfter, and AuthError's
     * remainingAttempts is not carried over.
     */
    fun map(result: VerifyResult): AuthResult = when (result) {
        is VerifySuccess -> AuthResult.Success(result.session)
        is AuthError -> AuthResult.Failure(result.reason, result.message, result.retryAfter)
    }
}

/** Requests an SMS code for the form's phone and shows the countdown, the debug code or the error. */
class PhoneCodeJob(private val viewModel: LoginViewModel) {
    suspend fun run() {
        // Any exception thrown by the request becomes a not-sent result with the reason
        // network_unreachable, so the form still leaves the sending state.
        val result = try {
            viewModel.repository.requestSmsCode(viewModel.uiState.value.phone)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of showing a
            // network error.
            if (e is CancellationException) throw e
            SmsCodeRequestResult(false, reason = "network_unreachable")
        }
        // The send time is recorded only when a code was sent. A failed request sets lastCodeSent
        // back to null.
        viewModel.lastCodeSent = if (result.sent) viewModel.clock() else null
        // The state is read again after the suspending call, so field edits made while the request
        // ran are kept by the copy below.
        val current = viewModel.uiState.value
        // On success the countdown starts at 60, the debug code comes from devCode, the SMS resend
        // flag is set, an info message is shown and the amber banner is hidden.
        viewModel.uiState.value = if (result.sent) {
            current.copy(
                smsResendAvailable = true, debugCode = result.devCode, countdown = 60, sending = false,
                errorMessage = null, infoMessage = "短信验证码已发送（5 分钟内有效）", showAmberBanner = false
            )
        } else {
            // SendErrorMapper turns the reason and retryAfterMs into a message and
            // cooldownSeconds. The second argument is passed as null here.
            val error = SendErrorMapper.mapError(result.reason, null, result.retryAfterMs)
            // A positive cooldown shows the amber banner and replaces the countdown. With a
            // cooldown of 0 the banner is hidden and the old countdown stays; for example, 0 with
            // a countdown of 42 leaves 42.
            current.copy(
                sending = false, errorMessage = error.message, infoMessage = null, showAmberBanner = error.cooldownSeconds > 0,
                countdown = if (error.cooldownSeconds > 0) error.cooldownSeconds else current.countdown
            )
        }
    }
}

/** Whole seconds left of the one-minute resend cooldown since [lastSent]. */
internal fun remainingSeconds(now: Long, lastSent: Long?): Int =
    if (lastSent == null) 0 else ((60_000L - (now - lastSent) + 999) / 1000).coerceIn(0L, 60L).toInt()
