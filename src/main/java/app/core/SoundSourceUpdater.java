/*
 * Update function that applies a chosen sound source and URI to an object. Kind 0 copies
 * AlertSettings2 and any other kind copies AlertRule. In both branches a given URI is used as is.
 * Without one, forceUpdate keeps the current custom URI; otherwise the current URI is kept only
 * for CUSTOM_FILE and cleared for any other source.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.SoundSource;

public final class SoundSourceUpdater implements Function1 {
    public final boolean $forceUpdate;
    public final SoundSource $soundSource;
    public final String $soundUri;
    public final int $ruleKind;

    public SoundSourceUpdater(SoundSource soundSource, String str, boolean z, int i) {
        this.$ruleKind = i;
        this.$soundSource = soundSource;
        this.$soundUri = str;
        this.$forceUpdate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is fixed at construction and picks which type the argument is cast to.
        switch (this.$ruleKind) {
            case 0:
                AlertSettings2 alertSettings2 = (AlertSettings2) obj;
                Intrinsics.checkNotNullParameter(alertSettings2, "current");
                SoundSource soundSource = this.$soundSource;
                String str = this.$soundUri;
                // For example, with a null URI, forceUpdate false and a source other than
                // CUSTOM_FILE the result is null, which clears the stored URI.
                if (str == null) {
                    if (this.$forceUpdate) {
                        str = alertSettings2.getCustomSoundUri();
                    } else {
                        str = soundSource == SoundSource.CUSTOM_FILE ? alertSettings2.getCustomSoundUri() : null;
                    }
                }
                // Mask 8119 tells copy which arguments to ignore in favour of the current
                // values. It must be changed together with the argument list.
                return AlertSettings2.copy(alertSettings2, false, false, false, soundSource, str, 0, 0, null, null, 8119);
            default:
                AlertRule rule = (AlertRule) obj;
                Intrinsics.checkNotNullParameter(rule, "rule");
                SoundSource soundSource2 = this.$soundSource;
                String str2 = this.$soundUri;
                if (str2 == null) {
                    if (this.$forceUpdate) {
                        str2 = rule.getCustomSoundUri();
                    } else {
                        str2 = soundSource2 == SoundSource.CUSTOM_FILE ? rule.getCustomSoundUri() : null;
                    }
                }
                // Mask 29695 does the same job for the rule copy's argument list.
                return AlertRule.copy(rule, false, null, null, null, null, null, soundSource2, str2, null, null, null, 29695);
        }
    }
}
