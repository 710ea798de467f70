/*
 * Value type describing a key rule: a non-empty, case-sensitive prefix plus optional length
 * limits, with equality, hashing and toString over all three fields.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PrefixRule {
    public static final int $stable = 0;
    private final String prefix;
    private final int minLength;
    private final int maxLength;

    public PrefixRule(String prefix, int minLength, int maxLength) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    // Bits 2 and 4 of mask mark minLength and maxLength as left at their default of 0.
    public PrefixRule(String prefix, int minLength, int maxLength, int mask, DefaultConstructorMarker marker) {
        this(prefix, (mask & 2) != 0 ? 0 : minLength, (mask & 4) != 0 ? 0 : maxLength);
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final boolean matches(String key) {
        // An empty prefix never matches, and the prefix check is case-sensitive because ignoreCase
        // is false.
        if (this.prefix.length() == 0 || !StringsKt.startsWith(key, this.prefix, false)) {
            return false;
        }
        // Limits of zero or below are off. With prefix "ab", minLength 3 and maxLength 5: "abc"
        // passes, "ab" fails on length 2, "abcdef" fails on length 6, and "Abc" fails on the
        // prefix.
        if (this.minLength > 0 && key.length() < this.minLength) {
            return false;
        }
        if (this.maxLength > 0 && key.length() > this.maxLength) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrefixRule)) return false;
        PrefixRule prefixRule = (PrefixRule) other;
        if (!Intrinsics.areEqual(this.prefix, prefixRule.prefix)) return false;
        if (this.minLength != prefixRule.minLength) return false;
        return this.maxLength == prefixRule.maxLength;
    }

    @Override
    public final int hashCode() {
        // Combines the prefix hash, minLength and maxLength, the same fields equals compares, so
        // equal rules hash equally.
        return Integer.hashCode(this.maxLength) + HashCombiner.addInt(this.minLength, this.prefix.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PrefixRule(prefix=" + this.prefix + ", minLength=" + this.minLength + ", maxLength=" + this.maxLength + ")";
    }
}
