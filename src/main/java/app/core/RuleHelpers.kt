package app.core

import androidx.compose.ui.graphics.Color
import com.telritec.pingtext.core.rules.MatcherType

/** Grey for secondary text on the rules screen. */
val MutedTextColor = Color(0xFF6B7280)

/** Rule facts the rules screen shows. */
object RuleHelpers {
    /** The add-sender dialog's hint for the text typed so far (as AddSenderDialogContent words it). */
    fun senderHint(input: String): String {
        val normalized = SenderRuleUtils.normalizePhoneNumber(input)
            ?: return "\u586b 5\u201310 \u4f4d\u53f7\u6bb5\u53ef\u5339\u914d\u5f00\u5934\u76f8\u540c\u7684\u6240\u6709\u53f7\u7801\uff0c\u586b\u5b8c\u6574 11 \u4f4d\u624b\u673a\u53f7\u5219\u7cbe\u786e\u5339\u914d\u3002"
        return if (SenderRuleUtils.senderMatchType(normalized) == MatcherType.SENDER_PREFIX) {
            "\u586b $normalized \u53ef\u5339\u914d $normalized \u5f00\u5934\u7684\u6240\u6709\u53f7\u7801"
        } else {
            "\u5c06\u53ea\u5339\u914d\u8fd9\u4e00\u4e2a\u5b8c\u6574\u53f7\u7801\uff08$normalized\uff09"
        }
    }

    /** The type of the rule's sender matcher, or null. */
    fun singleMatcherType(rule: AlertRule): MatcherType? = SenderRuleUtils.findSenderMatcher(rule)

    /** Only a custom rule with one sender matcher may switch between exact and prefix. */
    fun canSwitchMatcherType(rule: AlertRule): Boolean = SenderRuleUtils.isSingleSenderRule(rule)

    /** A number matcher (exact or prefix), as the card lists under its numbers. */
    fun isSender(matcher: RuleMatcher): Boolean =
        matcher.type == MatcherType.SENDER_EXACT || matcher.type == MatcherType.SENDER_PREFIX
}
