package app.core

/**
 * 签名校验结果（启动自检中也称 IntegrityResult）：[pass] 是否通过，[actual] 当前证书指纹，[reason] 原因。
 */
data class SignatureCheck(val pass: Boolean, val actual: List<String> = emptyList(), val reason: String? = null) {
    constructor(reason: String, pass: Boolean) : this(pass, emptyList(), reason)

    val passed: Boolean get() = pass
}
