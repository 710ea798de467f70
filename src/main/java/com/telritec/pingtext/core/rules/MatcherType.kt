package com.telritec.pingtext.core.rules

/**
 * 单条 matcher 的判定类型。
 */
enum class MatcherType {
    /**
     * A rule combines the results of its matchers through MatchMode: ANY needs one hit, ALL needs
     * every one.
     */
    SENDER_EXACT,
    SENDER_PREFIX,
    KEYWORD,
    REGEX
}
