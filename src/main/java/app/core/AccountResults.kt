package app.core

/** E-mail code log-in, e-mail change, the account summary and account deletion. */
interface Repository {
    suspend fun verifyEmail(phone: String, email: String, code: String, password: String?): VerifyResult
    suspend fun changeEmail(token: String, newEmail: String, code: String): EmailChangeResult
    suspend fun fetchCurrentUser(token: String): AccountSummary?
    suspend fun requestEmailCode(phone: String, email: String): NetworkResult
    suspend fun deleteAccount(token: String, confirmPhone: String): DeleteResult
}

/** Sets the password of the signed-in account. */
interface TokenStore {
    suspend fun setPassword(token: String, newPassword: String): PasswordSetResult
}

sealed class VerifyResult
class VerifySuccess(val session: LoginSession) : VerifyResult()
class AuthError(val reason: String, val message: String, val remainingAttempts: Int? = null, val retryAfter: Long? = null) :
    VerifyResult()

sealed class EmailChangeResult
class EmailChanged(val email: String) : EmailChangeResult()
class AuthFailure(val reason: String, val retryAfter: Long?) : EmailChangeResult()

/** Reply to an e-mail code request: [SuccessResult], [DevCode] (Java) or [NetworkErrorResult]. */
abstract class NetworkResult
class SuccessResult(val boundEmail: String?, val hasPassword: Boolean) : NetworkResult()
class NetworkErrorResult(val code: String, val message: String? = null, val detail: Long? = null) : NetworkResult()

sealed class DeleteResult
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
