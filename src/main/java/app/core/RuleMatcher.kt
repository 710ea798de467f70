/*
 * Models one rule condition, with helpers shaped for Java callers; through the mask constructor,
 * mask 4 forces caseSensitive to false while mask 0 keeps the value passed.
 */
package app.core

import com.telritec.pingtext.core.rules.MatcherType
import kotlin.jvm.internal.DefaultConstructorMarker

/** 规则中的一个匹配条件：类型、值（号码、关键词或正则）与是否区分大小写（默认不区分）。 */
data class RuleMatcher(
    val type: MatcherType,
    val value: String,
    @get:JvmName("isCaseSensitive") val caseSensitive: Boolean,
) {
    /** Java 调用的缺省参数形式：mask 位 4 表示 caseSensitive 取默认值 false。 */
    constructor(type: MatcherType, value: String, caseSensitive: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(type, value, if (mask and 4 != 0) false else caseSensitive)

    /** 规则卡片显示用的原始匹配值。 */
    val pattern: String get() = value

    /**
     * withType copies the matcher under a new type and keeps value and case sensitivity, for
     * example turning SENDER_EXACT into SENDER_PREFIX.
     */
    companion object {
        @JvmStatic
        fun withType(matcher: RuleMatcher, type: MatcherType): RuleMatcher = matcher.copy(type = type)
    }
}
