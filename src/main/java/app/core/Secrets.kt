package app.core

/**
 * 发布签名证书 SHA-256 白名单。此处只有占位值（未配置真实指纹），由 SignatureFingerprint 忽略。
 */
object Secrets {
    val releaseCertSha256: Set<String> = setOf("replace-with-release-cert-sha256")

    /** Ed25519 public key (hex) for developer proofs: none is configured, so no proof verifies. */
    val developerProofPublicKeyHex: String = ""
}
