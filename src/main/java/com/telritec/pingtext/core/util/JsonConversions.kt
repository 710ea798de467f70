/*
 * Reads loosely typed parsed JSON values as specific types, giving null instead of throwing on a
 * mismatch.
 */
@file:JvmName("MiniJsonKt")

package com.telritec.pingtext.core.util

fun Any?.asJsonArray(): List<Any?>? = this as? List<Any?>

fun Any?.asJsonBooleanOrNull(): Boolean? = this as? Boolean

/**
 * Doubles are truncated, so 3.9 gives 3; strings convert only if they parse as integers, "12"
 * giving 12.
 */
fun Any?.asJsonIntOrNull(): Int? = when (this) {
    is Int -> this
    is Long -> this.toInt()
    is Double -> this.toInt()
    is String -> this.toIntOrNull()
    else -> null
}

fun Any?.asJsonLongOrNull(): Long? = when (this) {
    is Int -> this.toLong()
    is Long -> this
    is Double -> this.toLong()
    is String -> this.toLongOrNull()
    else -> null
}

fun Any?.asJsonObject(): Map<String, Any?>? = this as? Map<String, Any?>

fun Any?.asJsonString(): String? = this as? String
