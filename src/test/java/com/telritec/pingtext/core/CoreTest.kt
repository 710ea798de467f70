/*
 * Checks the core helpers without Android: MiniJson must parse back what it writes and reject
 * malformed text, SignatureFingerprint.evaluate must give the right pass flag and reason for each
 * case, and Ed25519.verify must accept a signature made by the JDK's own Ed25519 provider.
 */
package com.telritec.pingtext.core

import app.core.JsonException
import com.telritec.pingtext.core.crypto.Ed25519
import com.telritec.pingtext.core.security.SignatureFingerprint
import com.telritec.pingtext.core.util.MiniJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.Signature

class CoreTest {

    @Test
    fun miniJsonRoundTripsNestedValues() {
        // Equality after the round trip shows each number keeps its type (an Int, a Long above Int
        // range, a Double), every escape and non-ASCII character survives, and nested empty lists
        // and null values are kept.
        val value = mapOf(
            "version" to 1,
            "big" to 5_000_000_000L,
            "ratio" to 2.5,
            "text" to "引号\"\\\n\t",
            "rules" to listOf(mapOf("on" to true, "none" to null), emptyList<Any>()),
        )
        assertEquals(value, MiniJson.parse(MiniJson.write(value)))
        assertEquals(value, MiniJson.parse(MiniJson.writePretty(value)))
        assertEquals("é", MiniJson.parse("\"\\u00e9\""))
    }

    @Test
    fun miniJsonRejectsMalformedText() {
        // Each string fails in a different way: trailing text, a missing colon, an unclosed array,
        // a cut literal, an unquoted key and an unclosed string.
        for (bad in listOf("{\"a\":1} x", "{\"a\" 1}", "[1,", "tru", "{a:1}", "\"open")) {
            assertTrue(bad, runCatching { MiniJson.parse(bad) }.exceptionOrNull() is JsonException)
            assertNull(MiniJson.parseOrNull(bad))
        }
    }

    @Test
    fun signatureEvaluateBranches() {
        val placeholder = setOf("replace-with-release-cert-sha256")
        assertEquals("no_signature", SignatureFingerprint.evaluate(emptyList(), setOf("ab")).reason)
        // A whitelist holding only this entry passes with reason whitelist_unconfigured, whatever
        // the certificate is.
        val unconfigured = SignatureFingerprint.evaluate(listOf("AB:CD"), placeholder)
        assertTrue(unconfigured.pass)
        assertEquals("whitelist_unconfigured", unconfigured.reason)
        // Matching ignores case and colons, so "AB:CD:01" equals "abcd01", and one matching
        // fingerprint among several is enough.
        val match = SignatureFingerprint.evaluate(listOf("00", "AB:CD:01"), setOf("abcd01"))
        assertTrue(match.pass)
        assertNull(match.reason)
        val mismatch = SignatureFingerprint.evaluate(listOf("abcd02"), setOf("AB:CD:01"))
        assertFalse(mismatch.pass)
        assertEquals("fingerprint_mismatch", mismatch.reason)
    }

    @Test
    fun ed25519VerifiesASignatureMadeHere() {
        val pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        // The X.509 encoding of an Ed25519 public key ends with the 32 raw key bytes, which is the
        // form Ed25519.verify takes.
        val publicKey = pair.public.encoded.takeLast(32).toByteArray()
        val message = "13800138000|1700000000".toByteArray()
        val signature = Signature.getInstance("Ed25519").run {
            initSign(pair.private)
            update(message)
            sign()
        }
        assertTrue(Ed25519.verify(publicKey, message, signature))
        assertFalse(Ed25519.verify(publicKey, "13800138001|1700000000".toByteArray(), signature))
        // Input that is not hex gives false instead of throwing.
        assertFalse(Ed25519.verifyHex("zz", "x", "00"))
    }
}
