/*
 * Static arrays map enum ordinals to case numbers starting at 1 for switches over MatchMode and
 * MatcherType. A constant without an entry keeps slot 0. Each store is wrapped, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.core;

import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;

/** Switch tables for {@link MatchMode} and {@link MatcherType}. */
public abstract class RuleEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by values().length, so each ordinal has a slot; ALL maps to 2
        // whatever its ordinal is.
        int[] matchModes = new int[MatchMode.values().length];
        try {
            matchModes[MatchMode.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matchModes[MatchMode.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = matchModes;
        // MatcherType cases run 1 to 4: SENDER_EXACT, SENDER_PREFIX, KEYWORD, REGEX.
        int[] matcherTypes = new int[MatcherType.values().length];
        try {
            matcherTypes[MatcherType.SENDER_EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypes[MatcherType.SENDER_PREFIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypes[MatcherType.KEYWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypes[MatcherType.REGEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = matcherTypes;
    }
}
