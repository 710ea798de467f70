/*
 * Holds one alert rule as an immutable value: an id and name, an on/off flag, a list of matchers
 * combined by a match mode, an alert level, a builtin flag, and nullable timing and effect
 * settings. The second constructor fills chosen arguments with defaults picked by a bitmask. copy
 * builds a changed rule by taking, per field, either the existing value or a new argument under
 * another bitmask. getOverrides bundles the six sound, vibration and glow fields into one
 * AlertEffectOverrides, or gives null when none of them is set. equals, hashCode and toString
 * cover all fifteen fields.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.AlertLevel;
import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.rules.MatchMode;

import java.util.ArrayList;
import java.util.List;

public final class AlertRule {
    public static final int $stable = 8;
    private final String id;
    private final String name;
    private final boolean enabled;
    /**
     * Stored as passed, not copied, so a caller that later changes a mutable list also changes
     * this rule's equality and hash.
     */
    private final List<RuleMatcher> matchers;
    private final MatchMode matchMode;
    private final AlertLevel level;
    private final boolean builtin;
    /**
     * This field and every field below it may be null; the defaulting constructor uses null for
     * each of them.
     */
    private final Integer overlaySeconds;
    private final Integer redGlowSeconds;
    private final Boolean soundEnabled;
    private final SoundSource soundSource;
    private final String customSoundUri;
    private final Boolean vibrationEnabled;
    private final VibrationPreset vibrationPreset;
    private final Boolean redGlowEnabled;

    /**
     * id, name, matchers, matchMode and level are checked in that order, and the call throws
     * naming the first one that is null; every other argument may be null.
     */
    public AlertRule(String id, String name, boolean enabled,
            List<RuleMatcher> matchers, MatchMode matchMode,
            AlertLevel level, boolean builtin, Integer overlaySeconds,
            Integer redGlowSeconds, Boolean soundEnabled,
            SoundSource soundSource, String customSoundUri,
            Boolean vibrationEnabled, VibrationPreset vibrationPreset,
            Boolean redGlowEnabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(matchers, "matchers");
        Intrinsics.checkNotNullParameter(matchMode, "matchMode");
        Intrinsics.checkNotNullParameter(level, "level");
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.matchers = matchers;
        this.matchMode = matchMode;
        this.level = level;
        this.builtin = builtin;
        this.overlaySeconds = overlaySeconds;
        this.redGlowSeconds = redGlowSeconds;
        this.soundEnabled = soundEnabled;
        this.soundSource = soundSource;
        this.customSoundUri = customSoundUri;
        this.vibrationEnabled = vibrationEnabled;
        this.vibrationPreset = vibrationPreset;
        this.redGlowEnabled = redGlowEnabled;
    }

    // Bits set in defaultsMask replace the matching argument with its default value
    public AlertRule(String id, String name, boolean enabled, List matchers, MatchMode matchMode,
            AlertLevel level, boolean builtin, Integer overlaySeconds, Integer redGlowSeconds,
            Boolean soundEnabled, SoundSource soundSource, String customSoundUri,
            Boolean vibrationEnabled, VibrationPreset vibrationPreset, Boolean redGlowEnabled,
            int defaultsMask, DefaultConstructorMarker marker) {
        // When a bit is set, the matching argument is ignored and may be anything, null included.
        // Mask values 0x1 and 0x2 are never tested, so id and name always come from the arguments.
        // For example, a mask of 0x24 sets enabled to true and level to NORMAL and keeps the other
        // arguments. A mask of 0x7FFC gives an enabled, non-builtin rule with no matchers, mode
        // ANY, level NORMAL and every nullable field null.
        this(id, name, (defaultsMask & 4) != 0 ? true : enabled,
                (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : matchers,
                (defaultsMask & 0x10) != 0 ? MatchMode.ANY : matchMode,
                (defaultsMask & 0x20) != 0 ? AlertLevel.NORMAL : level,
                (defaultsMask & 0x40) != 0 ? false : builtin,
                (defaultsMask & 0x80) != 0 ? null : overlaySeconds,
                (defaultsMask & 0x100) != 0 ? null : redGlowSeconds,
                (defaultsMask & 0x200) != 0 ? null : soundEnabled,
                (defaultsMask & 0x400) != 0 ? null : soundSource,
                (defaultsMask & 0x800) != 0 ? null : customSoundUri,
                (defaultsMask & 0x1000) != 0 ? null : vibrationEnabled,
                (defaultsMask & 0x2000) != 0 ? null : vibrationPreset,
                (defaultsMask & 0x4000) != 0 ? null : redGlowEnabled);
    }

    // Bits set in keepMask keep the rule's own value instead of the given argument
    public static AlertRule copy(AlertRule rule, boolean enabled, List matchers, MatchMode matchMode,
            Integer overlaySeconds, Integer redGlowSeconds, Boolean soundEnabled, SoundSource soundSource,
            String customSoundUri, Boolean vibrationEnabled, VibrationPreset vibrationPreset,
            Boolean redGlowEnabled, int keepMask) {
        // id, name, level and builtin have no parameter here and always come from rule, so
        // keepMask values 0x1, 0x2, 0x20 and 0x40 change nothing. Each other field follows its
        // bit: set keeps rule's value, clear takes the argument even when it is null. For example,
        // keepMask 0x7FFB keeps everything but enabled, so only enabled changes. keepMask 0 takes
        // every field that has a parameter from the arguments. rule is read without a null check.
        List newMatchers;
        if ((keepMask & 8) != 0) {
            newMatchers = rule.matchers;
        } else {
            newMatchers = matchers;
        }
        return new AlertRule(rule.id, rule.name,
                (keepMask & 4) != 0 ? rule.enabled : enabled,
                newMatchers,
                (keepMask & 0x10) != 0 ? rule.matchMode : matchMode,
                rule.level, rule.builtin,
                (keepMask & 0x80) != 0 ? rule.overlaySeconds : overlaySeconds,
                (keepMask & 0x100) != 0 ? rule.redGlowSeconds : redGlowSeconds,
                (keepMask & 0x200) != 0 ? rule.soundEnabled : soundEnabled,
                (keepMask & 0x400) != 0 ? rule.soundSource : soundSource,
                (keepMask & 0x800) != 0 ? rule.customSoundUri : customSoundUri,
                (keepMask & 0x1000) != 0 ? rule.vibrationEnabled : vibrationEnabled,
                (keepMask & 0x2000) != 0 ? rule.vibrationPreset : vibrationPreset,
                (keepMask & 0x4000) != 0 ? rule.redGlowEnabled : redGlowEnabled);
    }

    /**
     * Null only when all six effect fields are null; otherwise all six are passed, nulls included.
     * overlaySeconds and redGlowSeconds are not part of the result.
     */
    public final AlertEffectOverrides getOverrides() {
        return this.soundEnabled == null && this.soundSource == null && this.customSoundUri == null &&
                this.vibrationEnabled == null && this.vibrationPreset == null &&
                this.redGlowEnabled == null ? null : new AlertEffectOverrides(this.soundEnabled,
                this.soundSource, this.customSoundUri, this.vibrationEnabled, this.vibrationPreset,
                this.redGlowEnabled);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<RuleMatcher> getMatchers() {
        return this.matchers;
    }

    public final MatchMode getMatchMode() {
        return this.matchMode;
    }

    public final AlertLevel getLevel() {
        return this.level;
    }

    public final boolean isBuiltin() {
        return this.builtin;
    }

    public final Integer getOverlaySeconds() {
        return this.overlaySeconds;
    }

    public final Integer getRedGlowSeconds() {
        return this.redGlowSeconds;
    }

    public final Boolean getSoundEnabled() {
        return this.soundEnabled;
    }

    public final SoundSource getSoundSource() {
        return this.soundSource;
    }

    public final String getCustomSoundUri() {
        return this.customSoundUri;
    }

    public final Boolean getVibrationEnabled() {
        return this.vibrationEnabled;
    }

    public final VibrationPreset getVibrationPreset() {
        return this.vibrationPreset;
    }

    public final Boolean getRedGlowEnabled() {
        return this.redGlowEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all fifteen fields. Enums are compared by identity and booleans by value.
        // Strings, boxed values and the matcher list go through areEqual, which treats two nulls
        // as equal and otherwise calls equals, so matcher order matters.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertRule)) {
            return false;
        }
        AlertRule rule = (AlertRule) other;
        if (!Intrinsics.areEqual(this.id, rule.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, rule.name)) {
            return false;
        }
        if (this.enabled != rule.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchers, rule.matchers)) {
            return false;
        }
        if (this.matchMode != rule.matchMode) {
            return false;
        }
        if (this.level != rule.level) {
            return false;
        }
        if (this.builtin != rule.builtin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlaySeconds, rule.overlaySeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redGlowSeconds, rule.redGlowSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundEnabled, rule.soundEnabled)) {
            return false;
        }
        if (this.soundSource != rule.soundSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customSoundUri, rule.customSoundUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vibrationEnabled, rule.vibrationEnabled)) {
            return false;
        }
        if (this.vibrationPreset != rule.vibrationPreset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redGlowEnabled, rule.redGlowEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields that equals compares, in the same order. Each step written here
        // multiplies the running value by 31, and name and the two booleans are mixed in through
        // HashCombiner. id needs no null check because the constructor rejects a null id.
        int hash = HashCombiner.addBoolean(HashCombiner.combine(this.id.hashCode() * 31, this.name, 31),
                this.enabled, 31);
        hash = (this.matchers.hashCode() + hash) * 31;
        hash = (this.matchMode.hashCode() + hash) * 31;
        hash = HashCombiner.addBoolean((this.level.hashCode() + hash) * 31, this.builtin, 31);
        // A null nullable field adds 0, the same as a value whose hashCode is 0.
        hash = (hash + (this.overlaySeconds == null ? 0 : this.overlaySeconds.hashCode())) * 31;
        hash = (hash + (this.redGlowSeconds == null ? 0 : this.redGlowSeconds.hashCode())) * 31;
        hash = (hash + (this.soundEnabled == null ? 0 : this.soundEnabled.hashCode())) * 31;
        hash = (hash + (this.soundSource == null ? 0 : this.soundSource.hashCode())) * 31;
        hash = (hash + (this.customSoundUri == null ? 0 : this.customSoundUri.hashCode())) * 31;
        hash = (hash + (this.vibrationEnabled == null ? 0 : this.vibrationEnabled.hashCode())) * 31;
        hash = (hash + (this.vibrationPreset == null ? 0 : this.vibrationPreset.hashCode())) * 31;
        return hash + (this.redGlowEnabled == null ? 0 : this.redGlowEnabled.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, the matcher list and customSoundUri included.
        return "AlertRule(id=" + this.id + ", name=" + this.name + ", enabled=" + this.enabled
                + ", matchers=" + this.matchers + ", matchMode=" + this.matchMode + ", level=" + this.level
                + ", builtin=" + this.builtin + ", overlaySeconds=" + this.overlaySeconds
                + ", redGlowSeconds=" + this.redGlowSeconds + ", soundEnabled=" + this.soundEnabled
                + ", soundSource=" + this.soundSource + ", customSoundUri=" + this.customSoundUri
                + ", vibrationEnabled=" + this.vibrationEnabled + ", vibrationPreset=" + this.vibrationPreset
                + ", redGlowEnabled=" + this.redGlowEnabled + ")";
    }
}
