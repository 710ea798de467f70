/*
 * Builds two lookup arrays, indexed by the ordinal of MatcherType and of MatchMode, that give each
 * listed constant a fixed number from 1 upward, whatever its declaration order. Each array is
 * sized to values().length, so a constant not listed here maps to 0.
 */
package app.core;

import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;

public abstract class RuleSwitchMaps {
    public static final int[] $SwitchMap$com$telritec$pingtext$core$rules$MatcherType;
    public static final int[] $SwitchMap$com$telritec$pingtext$core$rules$MatchMode;

    static {
        int[] matcherTypeMap = new int[MatcherType.values().length];
        // A listed constant that is missing at run time raises NoSuchFieldError. The error is
        // caught so the class still loads, and that slot stays 0.
        try {
            matcherTypeMap[MatcherType.SENDER_EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypeMap[MatcherType.SENDER_PREFIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypeMap[MatcherType.KEYWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            matcherTypeMap[MatcherType.REGEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telritec$pingtext$core$rules$MatcherType = matcherTypeMap;
        int[] matchModeMap = new int[MatchMode.values().length];
        try {
            matchModeMap[MatchMode.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matchModeMap[MatchMode.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telritec$pingtext$core$rules$MatchMode = matchModeMap;
    }
}
