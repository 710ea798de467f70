package app.core

import com.telritec.pingtext.core.util.MiniJson
import com.telritec.pingtext.core.util.asJsonLongOrNull
import com.telritec.pingtext.core.util.asJsonObject
import com.telritec.pingtext.core.util.asJsonString

/** The account backend at [baseUrl]; each call goes through [backendRequest]. */
class HttpClient(val baseUrl: String) {
    val connectTimeoutMs: Int = 10_000
    val readTimeoutMs: Int = 15_000

    suspend fun request(method: String, path: String, body: String?, token: String?): HttpResponse =
        backendRequest(this, path, body, method, token)

    suspend fun post(path: String, body: String, token: String?): HttpFailure =
        request("POST", path, body, token).failure()

    suspend fun get(path: String, token: String?): HttpFailure = request("GET", path, null, token).failure()
}

/** One reply: [status] 0 with [networkError] set when the request never got an answer. */
class HttpResponse(val status: Int, val body: String, val errorName: String?, val networkError: Boolean) {
    val isSuccess: Boolean get() = !networkError && status in 200..299

    /**
     * Classifies the reply: no answer → [NetworkUnreachable]; 429 or code `rate_limited` →
     * [RateLimitFailure]; other non-2xx → [ServerFailure] with the server's `error.code`; a 2xx
     * reply → [BadResponseFailure], which carries the body the caller reads (or finds malformed).
     */
    fun failure(): HttpFailure {
        if (networkError || status == 0) return NetworkUnreachable()
        val json = MiniJson.parseOrNull(body).asJsonObject()
        if (isSuccess) return BadResponseFailure(json)
        val error = json?.get("error")
        val errorJson = error.asJsonObject()
        val code = errorJson?.get("code").asJsonString() ?: error.asJsonString()
        val message = errorJson?.get("message").asJsonString() ?: json?.get("message").asJsonString()
        if (status == 429 || code == "rate_limited") {
            return RateLimitFailure(
                errorJson?.get("reason").asJsonString() ?: code,
                (errorJson?.get("retryAfterMs") ?: json?.get("retryAfterMs")).asJsonLongOrNull(),
                message
            )
        }
        return ServerFailure(status, code, message ?: "server_error")
    }
}

/** [NetworkUnreachable] (Java), [RateLimitFailure], [ServerFailure] or [BadResponseFailure]. */
abstract class HttpFailure

class RateLimitFailure(val reason: String?, val retryAfterMs: Long?, val message: String?) : HttpFailure()

class ServerFailure(val status: Int, val code: String?, val message: String) : HttpFailure() {
    val fallbackCode: String get() = "server_error"
}

/** A 2xx reply; [json] is null when its body is not a JSON object. */
class BadResponseFailure(private val body: Map<String, Any?>?) : HttpFailure() {
    fun json(): Map<String, Any?>? = body
}

data class SmsCodeRequestResult(
    val sent: Boolean,
    val devCode: String? = null,
    val reason: String? = null,
    val retryAfterMs: Long? = null
)

data class CodeRedeemResult(
    val ok: Boolean,
    val declaredRole: String? = null,
    val days: Int? = null,
    val alreadyRedeemed: Boolean = false,
    val reason: String? = null,
    val retryAfterMs: Long? = null
)

/** Phone, SMS-code and password log-in, redeem codes and the current user. */
interface AuthService {
    suspend fun loginWithPassword(phone: String, password: String): AuthResult
    suspend fun requestSmsCode(phone: String): SmsCodeRequestResult
    suspend fun verifySmsCode(phone: String, code: String, password: String?): AuthResult
    suspend fun redeemCode(token: String, code: String): CodeRedeemResult
    suspend fun fetchCurrentUser(token: String): ProfileResult = ProfileResult.Unreachable.INSTANCE

    /** Without a backend that sets passwords (the in-memory mock), this says so. */
    suspend fun setPassword(token: String, newPassword: String): PasswordSetResult =
        PasswordSetResult(false, null, null, "not_configured", null, null, 0)
}
