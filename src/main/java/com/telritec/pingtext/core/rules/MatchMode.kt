package com.telritec.pingtext.core.rules

/** 一条规则内所有 matcher 的组合方式。 */
enum class MatchMode {
    /** 任意一个 matcher 命中即匹配 */
    ANY,
    /** 全部 matcher 都命中才匹配 */
    ALL
}
