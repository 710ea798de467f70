/*
 * Checks whether the installed package's signing certificates match a SHA-256 allow list. verify
 * is the entry point and may skip the check for debug builds. Otherwise it reads fingerprints
 * through currentSignatures, which hashes each certificate with sha256Hex. It then passes them,
 * with Secrets.releaseCertSha256, to evaluate, whose result carries a reason string. messageFor
 * turns such reasons into user-facing text.
 */
package com.telritec.pingtext.core.security

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import app.core.SignatureCheck
import app.core.Secrets
import java.security.MessageDigest

/**
 * Android APK 签名指纹校验：比对当前安装包的签名证书指纹与白名单。
 *
 * SHA-256 由 `MessageDigest` 实现；指纹采集走 `PackageManager`，校验辅助函数纯函数化以便单测。
 */
object SignatureFingerprint {

    private const val TAG = "PingText/Signature"

    /**
     * Debug 构建默认不强制校验。
     */
    const val ENFORCE_IN_DEBUG: Boolean = false

    /**
     * 读取本包所有签名证书的 SHA-256 指纹（小写十六进制）。
     *
     * API 28+ 走 signingInfo：多签名者取 apkContentsSigners，否则取签名证书历史；老设备用 GET_SIGNATURES。
     * 单个证书计算指纹失败时跳过；读取包信息时的异常向上抛出，由 [verify] 转成 "read_failed"。
     */
    fun currentSignatures(context: Context): List<String> {
        val pm = context.packageManager
        val pkg = context.packageName
        // On API 28+ a null signingInfo gives an empty list, which evaluate then reports as
        // no_signature.
        val certs: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
            val signing = info.signingInfo ?: return emptyList()
            if (signing.hasMultipleSigners()) {
                signing.apkContentsSigners ?: emptyArray()
            } else {
                signing.signingCertificateHistory ?: emptyArray()
            }
        } else {
            @Suppress("DEPRECATION")
            val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            info.signatures ?: emptyArray()
        }
        // A certificate whose hash throws is dropped rather than failing the whole read, so the
        // result can be shorter than certs.
        return certs
            .mapNotNull { runCatching { sha256Hex(it.toByteArray()) }.getOrNull() }
            .toList()
    }

    /**
     * 把当前指纹集合与白名单做归一化对比（转小写、去掉冒号、忽略空白项）。纯函数：
     *  - [actual]：当前安装包所有证书的指纹
     *  - [allowed]：白名单指纹（含/不含冒号均可）
     *  - [placeholder]：尚未替换的占位字符串；白名单中与之相同的项被忽略
     *
     * 没有可用签名时返回 "no_signature" 失败；白名单为空时视为通过并标记 "whitelist_unconfigured"；
     * 否则任一指纹命中白名单即通过，未命中为 "fingerprint_mismatch"。
     */
    fun evaluate(
        actual: List<String>,
        allowed: Set<String>,
        placeholder: String = "replace-with-release-cert-sha256",
    ): SignatureCheck {
        // Normalization turns "AB:CD" into "abcd", so uppercase colon-separated entries compare
        // equal to the lowercase hex from sha256Hex.
        val actualN = actual.map { it.lowercase().replace(":", "") }.filter { it.isNotBlank() }
        if (actualN.isEmpty()) return SignatureCheck("no_signature", false)
        // The placeholder is compared after normalization, so entries that differ from it only in
        // case or colons are dropped too.
        val expectedN = allowed.map { it.lowercase().replace(":", "") }
            .filter { it.isNotBlank() && it != placeholder }
        if (expectedN.isEmpty()) {
            // 未配置：允许通过，由调用方记录警告。
            return SignatureCheck(true, actualN, reason = "whitelist_unconfigured")
        }
        // One matching certificate is enough; with a certificate history, any entry in it can
        // satisfy the allow list.
        val matched = actualN.any { it in expectedN }
        return SignatureCheck(matched, actualN, reason = if (matched) null else "fingerprint_mismatch")
    }

    /**
     * 一站式顶层校验流程。
     *
     * @param enforceDebug debug 构建是否强制检测（默认 false，便于真机调试）
     * @return [SignatureCheck]；debug 构建且不强制时直接返回通过（"debug_skipped"）
     */
    fun verify(context: Context, debugBuild: Boolean, enforceDebug: Boolean = ENFORCE_IN_DEBUG): SignatureCheck {
        // The debug skip comes before reading signatures, so skipped builds never query
        // PackageManager.
        val s = debugBuild && !enforceDebug
        if (s) return SignatureCheck("debug_skipped", true)
        // A failure reading package info makes verify return read_failed at once, without calling
        // evaluate.
        val actual = runCatching { currentSignatures(context) }
            .getOrElse {
                Log.w(TAG, "读取签名失败", it)
                return SignatureCheck("read_failed", false)
            }
        val allowed = Secrets.releaseCertSha256
        val r = evaluate(actual, allowed)
        // The unconfigured case passes but gets its own warning below, so it is excluded here.
        if (!r.pass && r.reason != "whitelist_unconfigured") {
            Log.w(TAG, "签名校验未通过：${r.reason}")
        }
        if (r.reason == "whitelist_unconfigured") {
            Log.w(TAG, "签名白名单未配置（发布前必须填入 Secrets.releaseCertSha256）")
        }
        return r
    }

    /** 给 UI 层用的精简文案，统一防护口径。 */
    fun messageFor(reason: String?): String = when (reason) {
        "no_signature" -> "无法读取应用签名，安装包可能已损坏。请从官方渠道重新安装。"
        "fingerprint_mismatch" -> "应用签名与官方版本不一致，可能被二次打包。请从官方渠道重新安装。"
        "read_failed" -> "校验应用签名失败。请从官方渠道重新安装。"
        else -> "应用完整性校验未通过。请从官方渠道重新安装。"
    }

    /** 计算 [bytes] 的 SHA-256，返回小写十六进制字符串。 */
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
