/*
 * Converts between JSON text and Kotlin maps, lists and primitives. parse hands the text to a
 * BubbleQueue and rejects trailing content, and parseOrNull returns null on any failure. write and
 * writePretty both use appendValue, which dispatches on runtime type and recurses with a depth
 * that newline turns into indentation. A null indent gives compact output.
 */
package com.telritec.pingtext.core.util

import app.core.BubbleQueue
import app.core.JsonException

/**
 * 极简 JSON 解析/序列化。
 *
 * 解析失败抛 [JsonException] 等异常；公开函数 [parseOrNull] 返回 null 方便调用方容忍。
 */
object MiniJson {

    private fun appendArray(sb: StringBuilder, list: List<*>, indent: String?, depth: Int) {
        sb.append('[')
        for ((i, v) in list.withIndex()) {
            // The comma comes before the newline, so with a two-space indent [1,2] renders as "[",
            // then lines "  1," and "  2", then "]" on its own line.
            if (i > 0) sb.append(',')
            newline(sb, indent, depth + 1)
            appendValue(sb, v, indent, depth + 1)
        }
        // An empty list gets no line break, so it renders as [] even in pretty mode.
        if (list.isNotEmpty()) newline(sb, indent, depth)
        sb.append(']')
    }

    private fun appendObject(sb: StringBuilder, map: Map<*, *>, indent: String?, depth: Int) {
        sb.append('{')
        var i = 0
        for ((k, v) in map) {
            if (i++ > 0) sb.append(',')
            newline(sb, indent, depth + 1)
            // Keys go through toString, so non-string map keys still become quoted JSON keys.
            appendString(sb, k.toString())
            sb.append(':')
            if (indent != null) sb.append(' ')
            appendValue(sb, v, indent, depth + 1)
        }
        if (map.isNotEmpty()) newline(sb, indent, depth)
        sb.append('}')
    }

    private fun appendString(sb: StringBuilder, s: String) {
        sb.append('"')
        for (ch in s) {
            when (ch) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (ch.code < 0x20) {
                    sb.append("\\u")
                    sb.append(ch.code.toString(16).padStart(4, '0'))
                } else sb.append(ch)
            }
        }
        sb.append('"')
    }

    private fun appendValue(sb: StringBuilder, value: Any?, indent: String? = null, depth: Int = 0) {
        when (value) {
            null -> sb.append("null")
            is String -> appendString(sb, value)
            is Boolean -> sb.append(value)
            is Int, is Long, is Short, is Byte -> sb.append(value.toString())
            is Double, is Float -> sb.append(fixDouble((value as Number).toDouble()))
            is Map<*, *> -> appendObject(sb, value, indent, depth)
            is List<*> -> appendArray(sb, value, indent, depth)
            else -> appendString(sb, value.toString())
        }
    }

    private fun fixDouble(d: Double): String {
        // JSON has no NaN or infinity, so these serialize as null.
        if (d.isNaN() || d.isInfinite()) return "null"
        val long = d.toLong()
        // Whole values drop the fraction, so 3.0 gives 3 while 2.5 stays 2.5. Values beyond the
        // Long range saturate in toLong, fail the comparison and keep the Double.toString form.
        return if (d == long.toDouble()) long.toString() else d.toString()
    }

    private fun newline(sb: StringBuilder, indent: String?, depth: Int) {
        if (indent == null) return
        sb.append('\n')
        repeat(depth) { sb.append(indent) }
    }

    /** 解析失败返回 null 的安全版本 */
    fun parseOrNull(text: String): Any? = runCatching { parse(text) }.getOrNull()

    /** 严格解析；任何语法错误抛异常 */
    fun parse(text: String): Any? {
        val tokenizer = BubbleQueue()
        tokenizer.input = text
        val v = tokenizer.parseValue()
        // Trailing whitespace is allowed; anything else after the first value throws.
        tokenizer.skipWhitespace()
        if (!tokenizer.atEnd()) throw JsonException("JSON 末尾存在多余内容，位置 ${tokenizer.position}")
        return v
    }

    /** 序列化任意 [Map]/[List]/原始类型，紧凑格式。 */
    fun write(value: Any?): String = buildString { appendValue(this, value) }

    /** 带缩进的易读格式。 */
    fun writePretty(value: Any?, indent: String = "  "): String =
        buildString { appendValue(this, value, indent, 0) }
}
