/*
 * Verifies Ed25519 signatures using BigInteger arithmetic on affine Edwards points. verify decodes
 * the public key and the signature's R half with decodePoint, which calls sqrtRatio to recover x
 * from y. It hashes R, the key and the message with sha512 into a scalar k modulo L. It then
 * compares s times BASE with R plus k times the key, both built from scalarMult and add. BASE is
 * decoded when the object initializes, so a failed decode throws on first use of Ed25519.
 */
package com.telritec.pingtext.core.crypto

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Ed25519 {
    private val P: BigInteger = BigInteger("57896044618658097711785492504343953926634992332820282019728792003956564819949")
    private val L: BigInteger = BigInteger("7237005577332262213973186563042994240857116359379907606001950938285454250989")
    /**
     * Curve constant -121665/121666 as a modular quotient, reduced into [0, P).
     */
    private val D: BigInteger = BigInteger("-121665")
        .multiply(BigInteger("121666").modInverse(P)).mod(P)
    /**
     * 2^((P-1)/4) mod P, a square root of -1, multiplied in when a candidate root squares to the
     * negated target.
     */
    private val SQRT_M1: BigInteger = BigInteger.TWO
        .modPow(P.subtract(BigInteger.ONE).shiftRight(2), P)
    private val BASE_ENCODING: ByteArray =
        hexToBytes("5866666666666666666666666666666666666666666666666666666666666666")
    private val BASE: Point =
        decodePoint(BASE_ENCODING)
            ?: throw IllegalStateException("Ed25519 base point decode failed")

    /**
     * add and decodePoint keep both coordinates in [0, P), so data-class equality lets verify
     * compare points directly.
     */
    data class Point(val x: BigInteger, val y: BigInteger)

    // Square root of u/v modulo P, or null if none exists.
    private fun sqrtRatio(u: BigInteger, v: BigInteger): BigInteger? {
        val v3 = v.multiply(v).multiply(v).mod(P)
        val v7 = v3.multiply(v3).multiply(v).mod(P)
        val exp = (P.subtract(BigInteger.valueOf(5))).shiftRight(3)
        val base = u.multiply(v7).mod(P)
        // Candidate root u*v^3*(u*v^7)^((P-5)/8), whose square times v equals u or -u.
        val x = u.multiply(v3).mod(P).multiply(base.modPow(exp, P)).mod(P)
        if (x.multiply(x).mod(P).multiply(v).mod(P) == u.mod(P)) return x
        val x2 = x.multiply(SQRT_M1).mod(P)
        if (x2.multiply(x2).mod(P).multiply(v).mod(P) == u.mod(P)) return x2
        return null
    }

    fun add(p1: Point, p2: Point): Point {
        val x1 = p1.x
        val y1 = p1.y
        val x2 = p2.x
        val y2 = p2.y
        // Shared term d*x1*x2*y1*y2: the x denominator adds it to 1 and the y denominator
        // subtracts it.
        val dx = D.multiply(x1).multiply(x2).multiply(y1).multiply(y2).mod(P)
        val x3 = x1.multiply(y2).add(x2.multiply(y1)).mod(P)
        val y3 = y1.multiply(y2).add(x1.multiply(x2)).mod(P)
        val xd = BigInteger.ONE.add(dx).mod(P)
        val yd = BigInteger.ONE.subtract(dx).mod(P)
        // A zero denominator returns the neutral point (0, 1) instead of letting modInverse throw.
        if (xd == BigInteger.ZERO || yd == BigInteger.ZERO) return Point(BigInteger.ZERO, BigInteger.ONE)
        return Point(x3.multiply(xd.modInverse(P)).mod(P), y3.multiply(yd.modInverse(P)).mod(P))
    }

    fun decodePoint(encoded: ByteArray): Point? {
        if (encoded.size != 32) return null
        val b = encoded.copyOf()
        // The top bit of the last byte carries x's parity and is cleared before y is read.
        val signBit = (b[31].toInt() ushr 7) and 1
        b[31] = (b[31].toInt() and 0x7f).toByte()
        val y = littleEndianToBigInt(b)
        if (y >= P) return null
        val y2 = y.multiply(y).mod(P)
        // From the curve equation, x^2 = u/v = (y^2 - 1)/(d*y^2 + 1).
        val u = y2.subtract(BigInteger.ONE).mod(P)
        val v = D.multiply(y2).add(BigInteger.ONE).mod(P)
        if (v == BigInteger.ZERO) return null
        val vInv = v.modInverse(P)
        val xu = u.multiply(vInv).mod(P)
        var x = sqrtRatio(u, v) ?: return null
        if (x.multiply(x).mod(P) != xu) {
            x = x.multiply(SQRT_M1).mod(P)
            if (x.multiply(x).mod(P) != xu) return null
        }
        // Negation flips parity: an even x with sign bit 1 becomes the odd P - x. x = 0 with sign
        // bit 1 is rejected because 0 has no odd form.
        val finalX = if (x == BigInteger.ZERO && signBit == 1) return null else if (x.testBit(0) != (signBit == 1)) {
            P.subtract(x).mod(P)
        } else x
        return Point(finalX, y)
    }

    fun littleEndianToBigInt(bytes: ByteArray): BigInteger {
        val big = ByteArray(bytes.size)
        // Reversed to big-endian and read as unsigned: [0x01, 0x02] gives 0x0201 = 513.
        for (i in bytes.indices) big[i] = bytes[bytes.size - 1 - i]
        return BigInteger(1, big)
    }

    // Double-and-add over the scalar reduced modulo L.
    fun scalarMult(scalar: BigInteger, point: Point): Point {
        var k = scalar.mod(L)
        var result = Point(BigInteger.ZERO, BigInteger.ONE)
        var addend = point
        while (k > BigInteger.ZERO) {
            // Adds the current power-of-two multiple when the low bit is set: for k = 5 (101b),
            // result = P + 4P.
            if (k.testBit(0)) result = add(result, addend)
            addend = add(addend, addend)
            k = k.shiftRight(1)
        }
        return result
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha512(bytes: ByteArray): BigInteger {
        val md = MessageDigest.getInstance("SHA-512")
        return littleEndianToBigInt(md.digest(bytes))
    }

    @Throws(NoSuchAlgorithmException::class)
    fun verify(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        if (publicKey.size != 32 || signature.size != 64) return false
        val pubPoint = decodePoint(publicKey) ?: return false
        val rBytes = signature.copyOfRange(0, 32)
        val rPoint = decodePoint(rBytes) ?: return false
        val sBigInt = littleEndianToBigInt(signature.copyOfRange(32, 64))
        // s must already be below L; larger values are rejected, not reduced.
        if (sBigInt >= L) return false
        // Hashes the raw R and key bytes as received, not re-encoded points.
        var k = sha512(rBytes + publicKey + message).mod(L)
        val left = scalarMult(sBigInt, BASE)
        val right = add(rPoint, scalarMult(k, pubPoint))
        return left == right
    }

    fun verifyHex(publicKeyHex: String, message: String, signatureHex: String): Boolean {
        val result: Boolean = runCatching {
            val pk = hexToBytes(publicKeyHex)
            val msg = message.toByteArray(Charsets.UTF_8)
            val sig = hexToBytes(signatureHex)
            verify(pk, msg, sig)
        }.getOrDefault(false)
        return result
    }

    fun hexToBytes(hex: String): ByteArray {
        // Only spaces are stripped, so other non-hex characters make toInt(16) throw. For example,
        // "0a ff" gives [10, -1].
        val clean = hex.trim().replace(" ", "")
        require(clean.length % 2 == 0) { "hex length must be even" }
        val out = ByteArray(clean.length / 2)
        for (i in out.indices) {
            out[i] = clean.substring(i * 2, i * 2 + 2).toInt(16).toByte()
        }
        return out
    }

}
