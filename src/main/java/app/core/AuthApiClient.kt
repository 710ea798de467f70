/*
 * Implements the account service by hand-building JSON request bodies, sending them through
 * http.request and turning each response into a result object. Every user value passes through
 * jsonEscape before interpolation. Calls that act on a session pass the token as the last request
 * argument, while login and SMS requests pass null. Non-success responses go through
 * response.failure() and a when over rate-limit, server, bad-response and other failures, each
 * mapped to a stable reason string, with text from rateLimitMessage or errorMessage where the
 * result carries a message. Both login paths share toLoginResult, and parseUser builds the profile
 * for login and for fetchCurrentUser.
 */
package app.core

import com.telritec.pingtext.core.util.MiniJson
import com.telritec.pingtext.core.util.asJsonBooleanOrNull
import com.telritec.pingtext.core.util.asJsonLongOrNull
import com.telritec.pingtext.core.util.asJsonObject
import com.telritec.pingtext.core.util.asJsonString

/**
 * [AuthService] backed by the HTTP API through [HttpClient].
 *
 *   loginWithPassword → POST /auth/login
 *   requestSmsCode    → POST /auth/sms/request       (success may carry
 *                       `devCode`)
 *   verifySmsCode     → POST /auth/sms/verify        (phone+code+optional
 *                       password in ONE call)
 *   setPassword       → POST /auth/password/set      (401 ⇒ "unauthorized")
 *   redeemCode        → POST /codes/redeem
 *   fetchCurrentUser  → GET /me                      (401 ⇒ Unauthorized;
 *                       other failures ⇒ Unreachable)
 *
 * Errors are classified into a stable reason via [HttpResponse.failure];
 * the caller surfaces them.
 */
internal class AuthApiClient(
  @PublishedApi internal val http: HttpClient
) : AuthService {

  /**
   * Both credentials are escaped before interpolation, so a quote or backslash in a password
   * cannot end the JSON string early. Mapping is shared with verifySmsCode through toLoginResult,
   * with "password" as the method when the server names none.
   */
  override suspend fun loginWithPassword(phone: String, password: String): AuthResult {
    val body =
      """{"phone":"${jsonEscape(phone)}","password":"${jsonEscape(password)}"}"""
    return toLoginResult(http.request("POST", "/auth/login", body, null), "password")
  }

  override suspend fun requestSmsCode(phone: String): SmsCodeRequestResult {
    val response = http.request(
      "POST",
      "/auth/sms/request",
      """{"phone":"${jsonEscape(phone)}"}""",
      null
    )
    // Failures never reach the JSON parse below. Only rate limiting carries retryAfterMs, and a
    // server failure reports its code when present, else its message.
    if (!response.isSuccess) {
      return when (val failure = response.failure()) {
        is RateLimitFailure -> SmsCodeRequestResult(
          sent = false,
          reason = "rate_limited",
          retryAfterMs = failure.retryAfterMs
        )
        is ServerFailure -> SmsCodeRequestResult(
          sent = false,
          reason = failure.code ?: failure.message
        )
        is BadResponseFailure -> SmsCodeRequestResult(sent = false, reason = "bad_response")
        else -> SmsCodeRequestResult(sent = false, reason = "network_unreachable") // NetworkUnreachable
      }
    }
    // A success status alone is not enough: a body that does not parse to a JSON object still
    // yields sent = false with bad_response.
    val json = MiniJson.parseOrNull(response.body).asJsonObject()
      ?: return SmsCodeRequestResult(sent = false, reason = "bad_response")
    return SmsCodeRequestResult(
      sent = true,
      // Optional; null when the server omits it.
      devCode = json.get("devCode").asJsonString()
    )
  }

  override suspend fun verifySmsCode(
    phone: String,
    code: String,
    password: String?
  ): AuthResult {
    val body = buildString {
      append("""{"phone":"${jsonEscape(phone)}","code":"${jsonEscape(code)}"""")
      // A blank password such as "" or "  " is left out, so the call verifies the code only. With
      // password p the body becomes {"phone":…,"code":…,"password":"p"}.
      if (password != null && !password.isBlank()) {
        append(""","password":"${jsonEscape(password)}"""")
      }
      append('}')
    }
    return toLoginResult(http.request("POST", "/auth/sms/verify", body, null), "sms_code")
  }

  override suspend fun setPassword(token: String, newPassword: String): PasswordSetResult {
    val response = http.request(
      "POST",
      "/auth/password/set",
      """{"newPassword":"${jsonEscape(newPassword)}"}""",
      token
    )
    return when (val failure = response.failure()) {
      is RateLimitFailure -> PasswordSetResult(false, null, null, "rate_limited",
        rateLimitMessage(failure.reason, failure.retryAfterMs), failure.retryAfterMs, 0)
      is ServerFailure -> {
        // 401 means the session token was rejected.
        val reason = if (failure.status == 401) "unauthorized"
        else (failure.code ?: failure.message)
        // The reason becomes unauthorized on 401, while the message field still carries the server
        // code or, failing that, its message.
        PasswordSetResult(false, null, null, reason, failure.code ?: failure.message, null, 0)
      }
      is BadResponseFailure -> {
        val json = failure.json()
        val newToken = json?.get("token").asJsonString()
        if (json == null || newToken == null) {
          PasswordSetResult(false, null, null, "bad_response", errorMessage("bad_response"), null, 0)
        } else {
          // The server returns a new session token.
          PasswordSetResult(true, newToken, json.get("expiresIn").asJsonLongOrNull(), null, null, null, 0)
        }
      }
      else -> PasswordSetResult(false, null, null, "network_unreachable", // NetworkUnreachable
        errorMessage("network_unreachable"), null, 0)
    }
  }

  override suspend fun redeemCode(token: String, code: String): CodeRedeemResult {
    val response = http.request(
      "POST",
      "/codes/redeem",
      """{"code":"${jsonEscape(code)}"}""",
      token
    )
    // Failure mapping matches requestSmsCode, with ok in place of sent.
    if (!response.isSuccess) {
      return when (val failure = response.failure()) {
        is RateLimitFailure -> CodeRedeemResult(
          ok = false,
          reason = "rate_limited",
          retryAfterMs = failure.retryAfterMs
        )
        is ServerFailure -> CodeRedeemResult(
          ok = false,
          reason = failure.code ?: failure.message
        )
        is BadResponseFailure -> CodeRedeemResult(ok = false, reason = "bad_response")
        else -> CodeRedeemResult(ok = false, reason = "network_unreachable") // NetworkUnreachable
      }
    }
    // Unlike requestSmsCode, an unparseable success body is not rejected: ok stays true, role and
    // days come back null, and alreadyRedeemed is false. For example, {"tier":"vip"} with no user
    // gives declaredRole vip.
    val json = MiniJson.parseOrNull(response.body).asJsonObject()
    // Role comes from the returned user, else from `tier`.
    val userJson = json?.get("user").asJsonObject()
    return CodeRedeemResult(
      ok = true,
      declaredRole = userJson?.get("role").asJsonString()
        ?: json?.get("tier").asJsonString(),
      days = json?.get("days").asJsonLongOrNull()?.toInt(),
      alreadyRedeemed = json?.get("alreadyRedeemed").asJsonBooleanOrNull() ?: false
    )
  }

  override suspend fun fetchCurrentUser(token: String): ProfileResult {
    val response = http.request("GET", "/me", null, token)
    // A 401 is recognised only when failure() classifies the response as a ServerFailure. Any
    // other non-success, and a success whose body lacks a user object, is reported as Unreachable.
    if (response.failure() is ServerFailure && response.status == 401) {
      // Token rejected by the server.
      return ProfileResult.Unauthorized.INSTANCE
    }
    if (!response.isSuccess) return ProfileResult.Unreachable.INSTANCE
    val userJson = MiniJson.parseOrNull(response.body).asJsonObject()
      ?.get("user").asJsonObject()
      ?: return ProfileResult.Unreachable.INSTANCE
    return ProfileResult.Success(parseUser(userJson))
  }

  private fun toLoginResult(response: HttpResponse, fallbackMethod: String): AuthResult {
    // Each failure yields both a code and a message. A ServerFailure uses its code, or else its
    // message, for both, so an unknown code x shows as 登录失败（x）.
    if (!response.isSuccess) {
      return when (val failure = response.failure()) {
        is RateLimitFailure -> AuthResult.Failure(
          "rate_limited",
          rateLimitMessage(failure.reason, failure.retryAfterMs),
          failure.retryAfterMs
        )
        is ServerFailure -> AuthResult.Failure(failure.code ?: failure.message, errorMessage(failure.code ?: failure.message), null)
        is BadResponseFailure -> AuthResult.Failure("bad_response", errorMessage("bad_response"), null)
        else -> AuthResult.Failure("network_unreachable", errorMessage("network_unreachable"), null) // NetworkUnreachable
      }
    }
    // Each required part of a success body is checked in turn, and the first one missing decides
    // the failure message. expiresIn defaults to 0 and the method to fallbackMethod.
    val json = MiniJson.parseOrNull(response.body).asJsonObject()
      ?: return AuthResult.Failure("bad_response", "服务器响应格式异常", null)
    val token = json["token"].asJsonString()
      ?: return AuthResult.Failure("bad_response", "服务器未返回 token", null)
    val userJson = json["user"].asJsonObject()
      ?: return AuthResult.Failure("bad_response", "服务器未返回用户信息", null)
    return AuthResult.Success(
      LoginSession(
        token,
        json["expiresIn"].asJsonLongOrNull() ?: 0L,
        parseUser(userJson),
        json["method"].asJsonString() ?: fallbackMethod
      )
    )
  }

  /**
   * Missing id and phone become empty strings and the flags default to false. The role prefers
   * declaredRole over role, then falls back to "free", so {"role":"vip"} yields vip.
   * developerProof stays null unless a proof object is present, and its missing fields default to
   * empty or 0.
   */
  private fun parseUser(userJson: Map<String, Any?>): AccountProfile = AccountProfile(
    userJson["id"].asJsonString().orEmpty(),
    userJson["phone"].asJsonString().orEmpty(),
    userJson["declaredRole"].asJsonString()
      ?: userJson["role"].asJsonString()
      ?: "free",
    userJson["vipExpiresAt"].asJsonLongOrNull(),
    userJson["expired"].asJsonBooleanOrNull() ?: false,
    userJson["inGrace"].asJsonBooleanOrNull() ?: false,
    userJson["rulesRetainedLocked"].asJsonBooleanOrNull() ?: false,
    userJson["developerProof"].asJsonObject()?.let { proof ->
      DeveloperProofData(
        proof["phone"].asJsonString().orEmpty(),
        proof["issuedAt"].asJsonLongOrNull() ?: 0L,
        proof["signature"].asJsonString().orEmpty()
      )
    }
  )

  /**
   * Client-side copy for rate-limit rejections: names which limit was hit,
   * plus the wait in whole seconds (at least 1) when known.
   */
  private fun rateLimitMessage(reason: String?, retryAfterMs: Long?): String {
    val base = when (reason) {
      "phone_quota" -> "该手机号今天获取验证码次数过多，请 1 小时后再试"
      "email_quota" -> "该邮箱今日验证次数过多，请稍后再试或更换邮箱"
      "cooldown" -> "操作太频繁，请稍后再试"
      else -> "请求过于频繁，请稍后再试"
    }
    // The wait is truncated to whole seconds, then raised to at least 1: 1500 ms gives 1, and 400
    // ms gives 0, which is coerced to 1. A null or non-positive wait adds no suffix.
    return base + if (retryAfterMs != null && retryAfterMs > 0) {
      "（约 ${(retryAfterMs / 1000).coerceAtLeast(1L)} 秒）"
    } else {
      ""
    }
  }

  /**
   * Stable rejection codes → user-facing copy.
   */
  private fun errorMessage(reason: String): String = when (reason) {
    "invalid_phone" -> "手机号格式不正确"
    "bad_credentials" -> "手机号或密码不正确"
    "no_password_login" -> "该手机号还没设密码，请先用验证码登录并设置密码"
    "wrong_code" -> "验证码不对，再看看短信"
    "expired" -> "验证码已过期，请重新获取"
    "too_many_attempts" -> "验证码错误次数过多，请重新获取"
    "network" -> "网络不可用，请检查连接后重试"
    "network_unreachable" -> "连不上服务器，请检查网络或代理设置"
    "bad_response" -> "服务器响应格式异常，请稍后重试"
    "rate_limited" -> "请求过于频繁，请稍后再试"
    "server_error" -> "服务器暂时不可用，请稍后再试"
    else -> "登录失败（$reason）"
  }

  /** JSON string-escape via [MiniJson], without the surrounding quotes. */
  private fun jsonEscape(value: String): String {
    // The quotes are stripped only when the written form has at least two characters and both
    // starts and ends with one; otherwise the text is returned as written.
    var written = MiniJson.write(value)
    if (written.length >= 2 && written.startsWith("\"") && written.endsWith("\"")) {
      written = written.substring(1, written.length - 1)
    }
    return written
  }
}
