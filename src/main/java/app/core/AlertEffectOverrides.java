/*
 * Holds optional overrides for alert sound, vibration and red glow settings. Every field is
 * nullable, and null means that setting is not overridden; isEmpty reports whether nothing is set.
 * The mask-taking constructor nulls out the arguments whose bits are set, and the no-argument
 * constructor uses it to build an instance with every field null. equals and hashCode cover all
 * six fields, so instances with the same overrides are interchangeable as keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;

public final class AlertEffectOverrides {
    public static final int $stable = 0;
    private final Boolean soundEnabled;
    private final SoundSource soundSource;
    private final String customSoundUri;
    private final Boolean vibrationEnabled;
    private final VibrationPreset vibrationPreset;
    private final Boolean redGlowEnabled;

    // Each set bit of the mask replaces the matching argument with null.
    public AlertEffectOverrides(Boolean bool, SoundSource soundSource, String str, Boolean bool2, VibrationPreset vibrationPreset, Boolean bool3, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : soundSource, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : bool2, (i & 16) != 0 ? null : vibrationPreset, (i & 32) != 0 ? null : bool3);
    }

    public AlertEffectOverrides() {
        // Mask 63 has all six bits set (1+2+4+8+16+32), so every argument becomes null and isEmpty
        // returns true.
        this(null, null, null, null, null, null, 63, null);
    }

    public AlertEffectOverrides(Boolean bool, SoundSource soundSource, String str, Boolean bool2, VibrationPreset vibrationPreset, Boolean bool3) {
        this.soundEnabled = bool;
        this.soundSource = soundSource;
        this.customSoundUri = str;
        this.vibrationEnabled = bool2;
        this.vibrationPreset = vibrationPreset;
        this.redGlowEnabled = bool3;
    }

    public final Boolean getRedGlowEnabled() {
        return this.redGlowEnabled;
    }

    public final VibrationPreset getVibrationPreset() {
        return this.vibrationPreset;
    }

    public final Boolean getVibrationEnabled() {
        return this.vibrationEnabled;
    }

    public final String getCustomSoundUri() {
        return this.customSoundUri;
    }

    public final SoundSource getSoundSource() {
        return this.soundSource;
    }

    public final Boolean getSoundEnabled() {
        return this.soundEnabled;
    }

    public final boolean isEmpty() {
        // True only when all six fields are null. A Boolean set to false still counts as an
        // override and makes this false.
        return this.soundEnabled == null && this.soundSource == null && this.customSoundUri == null && this.vibrationEnabled == null && this.vibrationPreset == null && this.redGlowEnabled == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertEffectOverrides)) {
            return false;
        }
        AlertEffectOverrides alertEffectOverrides = (AlertEffectOverrides) obj;
        if (!Intrinsics.areEqual(this.soundEnabled, alertEffectOverrides.soundEnabled)) {
            return false;
        }
        // SoundSource and VibrationPreset compare by reference. The Boolean and String fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.soundSource != alertEffectOverrides.soundSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customSoundUri, alertEffectOverrides.customSoundUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vibrationEnabled, alertEffectOverrides.vibrationEnabled)) {
            return false;
        }
        if (this.vibrationPreset != alertEffectOverrides.vibrationPreset) {
            return false;
        }
        return Intrinsics.areEqual(this.redGlowEnabled, alertEffectOverrides.redGlowEnabled);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.soundEnabled;
        // Fields fold in declaration order with multiplier 31, and a null field adds 0. For
        // example, an all-null instance stays 0 at every step and hashes to 0.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        SoundSource soundSource = this.soundSource;
        int iHashCode2 = (iHashCode + (soundSource == null ? 0 : soundSource.hashCode())) * 31;
        String str = this.customSoundUri;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool2 = this.vibrationEnabled;
        int iHashCode4 = (iHashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        VibrationPreset vibrationPreset = this.vibrationPreset;
        int iHashCode5 = (iHashCode4 + (vibrationPreset == null ? 0 : vibrationPreset.hashCode())) * 31;
        Boolean bool3 = this.redGlowEnabled;
        return iHashCode5 + (bool3 != null ? bool3.hashCode() : 0);
    }

    public String toString() {
        return "AlertEffectOverrides(soundEnabled=" + this.soundEnabled + ", soundSource=" + this.soundSource + ", customSoundUri=" + this.customSoundUri + ", vibrationEnabled=" + this.vibrationEnabled + ", vibrationPreset=" + this.vibrationPreset + ", redGlowEnabled=" + this.redGlowEnabled + ")";
    }
}
