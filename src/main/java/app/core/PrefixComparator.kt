/*
 * Sorts prefix rules longest first: 10086 before 1008, and 1008 before 1009.
 */
package app.core

/** 号段排序：长号段在前，同长按字典序。 */
class PrefixComparator : Comparator<PrefixRule> {
    override fun compare(a: PrefixRule, b: PrefixRule): Int =
        compareValuesBy(b, a) { it.prefix.length }.takeIf { it != 0 } ?: a.prefix.compareTo(b.prefix)
}
