/*
 * Turns account error codes into user-facing text and checks that an e-mail address has a complete
 * form. It also holds the record of a pending e-mail code for the in-memory mock.
 */
package app.core

/** User-facing copy for the account error codes. */
object Translator {
    /**
     * JvmStatic lets Java call it as Translator.translate. Any code not listed, null included,
     * goes to the else branch, which puts the code itself into the text, so a null code shows as
     * "null".
     */
    @JvmStatic
    fun translate(code: String?): String = when (code) {
        "network", "network_unreachable" -> "网络不可用，请检查连接后重试"
        "invalid_phone" -> "手机号格式不正确"
        "invalid_email" -> "邮箱格式不正确"
        "not_requested" -> "请先获取验证码"
        "expired" -> "验证码已过期，请重新获取"
        "wrong_code" -> "验证码不对，再看看邮件"
        "too_many_attempts" -> "验证码错误次数过多，请重新获取"
        "email_mismatch" -> "该手机号已绑定其他邮箱"
        "email_taken" -> "该邮箱已被其他账号绑定"
        "password_too_short" -> "密码至少 6 位"
        "password_too_long" -> "密码最多 64 位"
        "unauthorized" -> "登录状态已失效，请重新登录"
        "bad_response" -> "服务器响应格式异常，请稍后重试"
        else -> "操作失败（$code）"
    }
}

/** A complete e-mail address: something@domain.tld. */
object EmailValidator {
    private val pattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    /**
     * A null address is invalid. The address is trimmed before matching, so leading or trailing
     * spaces do not make it fail.
     */
    @JvmStatic
    fun isValid(email: String?): Boolean = email != null && pattern.matches(email.trim())
}

/** A pending e-mail code of the in-memory mock. */
class EmailRequest(
    @JvmField val phone: String,
    @JvmField val email: String,
    @JvmField val code: String,
    @JvmField val requestedAt: Long
)

