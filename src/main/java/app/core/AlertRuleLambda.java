package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.rules.MatcherType;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Lambda ustawiająca własny plik dźwięku w ustawieniach lub regule alertu
 * albo dodająca do reguły dopasowanie po słowie kluczowym.
 *
 */
public final class AlertRuleLambda implements Function1 {
    public final String keyword;
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 1 cast the argument to AlertSettings2 and AlertRule. Every other mode casts
        // to AlertRule and adds a matcher. A mismatched argument throws ClassCastException.
        switch (mode) {
            case 0:
                AlertSettings2 alertSettings2 = (AlertSettings2) obj;
                Intrinsics.checkNotNullParameter(alertSettings2, "it");
                return AlertSettings2.copy(alertSettings2, false, false, false, SoundSource.CUSTOM_FILE, keyword, 0, 0, null, null, 8119);
            case 1:
                AlertRule alertRule = (AlertRule) obj;
                Intrinsics.checkNotNullParameter(alertRule, "it");
                return AlertRule.copy(alertRule, false, null, null, null, null, null, SoundSource.CUSTOM_FILE, keyword, null, null, null, 29695);
            default:
                AlertRule alertRule2 = (AlertRule) obj;
                Intrinsics.checkNotNullParameter(alertRule2, "it");

                // Only the matcher branch trims the keyword. The two sound branches
                // store it exactly as given.
                String customNorm = StringsKt.trim((CharSequence) this.keyword).toString();
                RuleMatcher mr = new RuleMatcher(MatcherType.KEYWORD, customNorm, false, 4, null);
                return SenderRuleUtils.withMatchers(alertRule2, mr);
        }
    }

    /**
     * Konstruktor. Mode 0 - AlertSettings2, 1 - AlertRule, pozostałe - RuleMatcher dla AlertRule.
     * @param keyword keyword reguły
     * @param mode mode 0 - AlertSettings2, 1 - AlertRule, pozostałe - RuleMatcher
     */
    public AlertRuleLambda(String keyword, int mode) {
        this.mode = mode;
        this.keyword = keyword;
    }
}
