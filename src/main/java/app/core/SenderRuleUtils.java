/*
 * Helpers for sender-based rules. They normalize a phone-style string, tell whether a user rule
 * holds exactly one sender matcher, find the sender matcher type, append a matcher to a rule, and
 * choose exact or prefix matching from a digit count. Every method is static, and INSTANCE holds
 * no state.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.rules.MatcherType;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class SenderRuleUtils {

    public static final SenderRuleUtils INSTANCE = new SenderRuleUtils();

    public static String normalizePhoneNumber(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Trims the input and turns each inner space into a hyphen. The pattern then allows one
        // leading plus followed by 4 to 20 digits or hyphens, so " 12 34 56 " becomes "12-34-56"
        // and "12a4" gives null.
        var normalized = StringsKt.replace(
                StringsKt.trim((CharSequence) raw).toString(), " ", "-", false);
        if (normalized.length() == 0) return null;
        var phonePattern = Pattern.compile("^[+]?[\\d\\-]{4,20}$");
        Intrinsics.checkNotNullExpressionValue(phonePattern, "compile(...)");
        return phonePattern.matcher(normalized).matches() ? normalized : null;
    }

    public static boolean isSingleSenderRule(AlertRule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        // Builtin rules never count, and the rule's single matcher must be SENDER_EXACT or
        // SENDER_PREFIX.
        return !rule.isBuiltin() && rule.getMatchers().size() == 1 && findSenderMatcher(rule) != null;
    }

    public static MatcherType findSenderMatcher(AlertRule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        // Returns the type of the first sender matcher in list order, or null when there is none.
        for (Iterator<RuleMatcher> iterator = rule.getMatchers().iterator(); iterator.hasNext(); ) {
            RuleMatcher matcher = iterator.next();
            if (matcher.getType() == MatcherType.SENDER_EXACT ||
                    matcher.getType() == MatcherType.SENDER_PREFIX) {
                return matcher.getType();
            }
        }

        return null;
    }

    public static AlertRule withMatchers(AlertRule rule, RuleMatcher matcher) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        // keepMask 32759 is 0x7FFF without 0x8, the matchers bit, so only the matcher list
        // changes. The false passed for enabled is ignored.
        return AlertRule.copy(rule, false, CollectionsKt.plus(
                rule.getMatchers(), matcher), null, null, null, null,
                null, null, null, null, null, 32759);
    }

    public static MatcherType senderMatchType(String normalized) {
        Intrinsics.checkNotNullParameter(normalized, "normalized");
        int digitCount = 0;

        for (int i = 0; i < normalized.length(); ++i) {
            if (Character.isDigit(normalized.charAt(i))) {
                ++digitCount;
            }
        }

        // Only digits count, so plus signs and hyphens are ignored. "12-34-56" has 6 digits and
        // gives SENDER_PREFIX, while 11 or more digits give SENDER_EXACT.
        return digitCount < 11 ? MatcherType.SENDER_PREFIX : MatcherType.SENDER_EXACT;
    }
}
