/*
 * Holds the app's built-in rule data: a set of two reserved rule ids and a list with one
 * predefined alert rule, both created once when the class loads.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.telritec.pingtext.core.AlertLevel;
import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;

import java.util.List;
import java.util.Set;

public final class BuiltinRules {
    public static final BuiltinRules INSTANCE = new BuiltinRules();
    /**
     * Lists the ids "builtin_bank" and "builtin_family" only.
     */
    public static final Set builtinRuleIds = SetsKt.setOf(new String[]{"builtin_bank", "builtin_family"});
    /**
     * The "builtin_traffic" rule combines four sender matchers under MatchMode.ANY and
     * AlertLevel.PERSISTENT: two match by sender prefix and two by exact sender.
     */
    public static final List builtinTrafficRules = CollectionsKt.listOf(new AlertRule("builtin_traffic", "交通/交管短信", true, CollectionsKt.listOf(new RuleMatcher[]{new RuleMatcher(MatcherType.SENDER_PREFIX, "12123", false, 4, null), new RuleMatcher(MatcherType.SENDER_PREFIX, "10657958", false, 4, null), new RuleMatcher(MatcherType.SENDER_EXACT, "122", false, 4, null), new RuleMatcher(MatcherType.SENDER_EXACT, "12110", false, 4, null)}), MatchMode.ANY, AlertLevel.PERSISTENT, true, null, null, null, null, null, null, null, null, 32640, null));
}
