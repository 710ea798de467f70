/*
 * A recursive-descent JSON reader. parseValue looks at the first non-space character and hands off
 * to the object, array, string, number or literal reader, and each of these moves the shared
 * position cursor through input. A caller sets input and position, calls parseValue, and finds
 * position just past the value; text after the value is not checked here. Malformed text throws
 * JsonException with the position where reading stopped.
 */
package app.core

/**
 * MiniJson 的词法/语法解析器：从 [input] 的 [position] 起读一个 JSON 值。
 * 对象为 LinkedHashMap，数组为 ArrayList，整数为 Int（超出时为 Long），其余数字为 Double。
 */
class BubbleQueue {
    /**
     * input and position are the whole parse state. Every reader below moves position forward and
     * never back.
     */
    var input: String = ""
    var position: Int = 0

    /** 气泡队列（SmsPopupController）：最多 [capacity] 条，[items] 最新在尾。 */
    var capacity: Int = 0
    var items: ArrayDeque<BubbleAlert> = ArrayDeque()

    fun atEnd(): Boolean = position >= input.length

    /**
     * Uses Char.isWhitespace, so any Unicode whitespace is skipped, not only space, tab and line
     * breaks.
     */
    fun skipWhitespace() {
        while (!atEnd() && input[position].isWhitespace()) position++
    }

    fun parseValue(): Any? {
        skipWhitespace()
        // An empty or all-whitespace input stops here.
        if (atEnd()) throw JsonException("JSON 意外结束，位置 $position")
        // t, f and n go to literal, which checks the whole word. A minus sign or a digit starts a
        // number, and anything else throws.
        return when (val c = input[position]) {
            '{' -> parseObject()
            '[' -> parseArray()
            '"' -> parseString()
            't' -> literal("true", true)
            'f' -> literal("false", false)
            'n' -> literal("null", null)
            else -> if (c == '-' || c.isDigit()) parseNumber() else throw JsonException("非法字符 '$c'，位置 $position")
        }
    }

    /**
     * Skips whitespace first, so spaces before punctuation such as a colon or a closing brace are
     * accepted.
     */
    private fun expect(c: Char) {
        skipWhitespace()
        if (atEnd() || input[position] != c) throw JsonException("缺少 '$c'，位置 $position")
        position++
    }

    /**
     * Consumes the character only when it matches, so a failed peek leaves position just past the
     * skipped whitespace.
     */
    private fun peek(c: Char): Boolean {
        skipWhitespace()
        if (!atEnd() && input[position] == c) {
            position++
            return true
        }
        return false
    }

    private fun parseObject(): Map<String, Any?> {
        expect('{')
        val map = LinkedHashMap<String, Any?>()
        // The input {} returns an empty map straight away.
        if (peek('}')) return map
        do {
            skipWhitespace()
            if (atEnd() || input[position] != '"') throw JsonException("对象键必须是字符串，位置 $position")
            val key = parseString()
            expect(':')
            // A repeated key overwrites the earlier value but keeps that key's first place in the
            // LinkedHashMap's order.
            map[key] = parseValue()
        } while (peek(','))
        // A trailing comma, as in {"a":1,}, fails at the key check inside the loop, because after
        // the comma the next character is } and not a quote.
        expect('}')
        return map
    }

    private fun parseArray(): List<Any?> {
        expect('[')
        val list = ArrayList<Any?>()
        if (peek(']')) return list
        // A trailing comma, as in [1,], fails inside parseValue, which treats ] as an illegal
        // character.
        do list.add(parseValue()) while (peek(','))
        expect(']')
        return list
    }

    private fun parseString(): String {
        expect('"')
        val sb = StringBuilder()
        while (true) {
            if (atEnd()) throw JsonException("字符串未结束，位置 $position")
            // position moves past each character before the character is examined. On the closing
            // quote it is left just past that quote.
            val c = input[position++]
            when {
                c == '"' -> return sb.toString()
                c != '\\' -> sb.append(c)
                atEnd() -> throw JsonException("转义未结束，位置 $position")
                else -> when (val e = input[position++]) {
                    '"', '\\', '/' -> sb.append(e)
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'b' -> sb.append('\b')
                    'f' -> sb.append('\u000C')
                    'u' -> {
                        // The substring is cut at the end of the input, so a short tail gives
                        // fewer than four characters and the length check throws JsonException
                        // rather than an index error.
                        val hex = input.substring(position, minOf(position + 4, input.length))
                        // The four hex digits become one UTF-16 unit; for example, 0041 gives 65,
                        // which is A. A surrogate pair arrives as two escapes that join in the
                        // builder.
                        val code = hex.takeIf { it.length == 4 }?.toIntOrNull(16)
                            ?: throw JsonException("非法 \\u 转义，位置 $position")
                        sb.append(code.toChar())
                        // position is moved by hand here, because the hex digits were read by
                        // substring and not by the position++ of the loop.
                        position += 4
                    }
                    else -> throw JsonException("非法转义 '\\$e'，位置 $position")
                }
            }
        }
    }

    private fun parseNumber(): Any {
        val start = position
        // Takes any run of digits, signs, dots and e/E, and leaves validity to the conversion. For
        // example, 1-2 is taken whole and then fails toLongOrNull.
        while (!atEnd() && input[position].let { it.isDigit() || it in "+-.eE" }) position++
        val text = input.substring(start, position)
        // A dot or an exponent makes a Double, so 1e3 gives 1000.0 and not an Int.
        if (text.any { it in ".eE" }) {
            return text.toDoubleOrNull() ?: throw JsonException("非法数字 '$text'，位置 $start")
        }
        val long = text.toLongOrNull() ?: throw JsonException("非法数字 '$text'，位置 $start")
        // 42 gives an Int. 3000000000 is above Int.MAX_VALUE and stays a Long. A number too large
        // for a Long failed the conversion above.
        return if (long in Int.MIN_VALUE..Int.MAX_VALUE) long.toInt() else long
    }

    private fun literal(word: String, value: Any?): Any? {
        // Only the prefix is checked. tru throws, while trueX returns true and leaves position at
        // the X.
        if (!input.startsWith(word, position)) throw JsonException("非法字面量，位置 $position")
        position += word.length
        return value
    }
}
