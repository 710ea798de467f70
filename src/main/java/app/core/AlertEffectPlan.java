/*
 * Holds the settings for one alert's effects: which of sound, vibration and red light are on, the
 * sound source and an optional URI, looping, a volume ramp length and a timeout in seconds, and a
 * vibration preset with its pattern. All fields are final and set once in the constructor. The
 * constructor rejects null for the source, the preset and the pattern, but allows a null sound
 * URI. equals compares all ten fields, and hashCode combines them in the same order, so equal
 * plans hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;

import java.util.List;

public final class AlertEffectPlan {
    public final boolean soundEnabled;
    public final boolean vibrationEnabled;
    public final boolean redLightEnabled;
    public final SoundSource soundSource;
    /**
     * The only reference field with no null check, so a null URI is stored as is.
     */
    public final String soundUri;
    public final boolean loopSound;
    /**
     * Both second counts are stored as given with no range check, so zero or negative values pass
     * through.
     */
    public final int volumeRampSeconds;
    public final int alertTimeoutSeconds;
    public final VibrationPreset vibrationPreset;
    /**
     * Raw List; equality and hashing use the list's own equals and hashCode, so two plans with
     * equal element sequences compare equal.
     */
    public final List vibrationPattern;

    public AlertEffectPlan(boolean soundEnabled, boolean vibrationEnabled, boolean redLightEnabled, SoundSource soundSource, String str, boolean loopSound, int volumeRampSeconds, int alertTimeoutSeconds, VibrationPreset vibrationPreset, List vibrationPattern) {
        // These checks throw before any field is assigned, so no partly built plan is created when
        // a required argument is null.
        Intrinsics.checkNotNullParameter(soundSource, "soundSource");
        Intrinsics.checkNotNullParameter(vibrationPreset, "vibrationPreset");
        Intrinsics.checkNotNullParameter(vibrationPattern, "vibrationPattern");
        this.soundEnabled = soundEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.redLightEnabled = redLightEnabled;
        this.soundSource = soundSource;
        this.soundUri = str;
        this.loopSound = loopSound;
        this.volumeRampSeconds = volumeRampSeconds;
        this.alertTimeoutSeconds = alertTimeoutSeconds;
        this.vibrationPreset = vibrationPreset;
        this.vibrationPattern = vibrationPattern;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertEffectPlan)) {
            return false;
        }
        AlertEffectPlan alertEffectPlan = (AlertEffectPlan) obj;
        if (this.soundEnabled != alertEffectPlan.soundEnabled) {
            return false;
        }
        if (this.vibrationEnabled != alertEffectPlan.vibrationEnabled) {
            return false;
        }
        if (this.redLightEnabled != alertEffectPlan.redLightEnabled) {
            return false;
        }
        if (this.soundSource != alertEffectPlan.soundSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundUri, alertEffectPlan.soundUri)) {
            return false;
        }
        if (this.loopSound != alertEffectPlan.loopSound) {
            return false;
        }
        if (this.volumeRampSeconds != alertEffectPlan.volumeRampSeconds) {
            return false;
        }
        if (this.alertTimeoutSeconds != alertEffectPlan.alertTimeoutSeconds) {
            return false;
        }
        if (this.vibrationPreset != alertEffectPlan.vibrationPreset) {
            return false;
        }
        return Intrinsics.areEqual(this.vibrationPattern, alertEffectPlan.vibrationPattern);
    }

    public int hashCode() {
        // Starts from the soundEnabled hash times 31, then folds each later field in the same
        // order that equals checks them, passing 31 to each HashCombiner call.
        int withFlags = HashCombiner.addBoolean(HashCombiner.addBoolean(Boolean.hashCode(this.soundEnabled) * 31, this.vibrationEnabled, 31), this.redLightEnabled, 31);
        int withSource = (this.soundSource.hashCode() + withFlags) * 31;
        String str = this.soundUri;
        // A null soundUri contributes 0 before the loop flag is folded in.
        int withLoop = HashCombiner.addBoolean((withSource + (str == null ? 0 : str.hashCode())) * 31, this.loopSound, 31);
        int withRamp = HashCombiner.addInt(this.volumeRampSeconds, withLoop, 31);
        int withTimeout = HashCombiner.addInt(this.alertTimeoutSeconds, withRamp, 31);
        int withPreset = (this.vibrationPreset.hashCode() + withTimeout) * 31;
        // The pattern's hash is added last, with no further multiply.
        return this.vibrationPattern.hashCode() + withPreset;
    }

    public String toString() {
        return "AlertEffectPlan(soundEnabled=" + this.soundEnabled + ", vibrationEnabled=" + this.vibrationEnabled + ", redLightEnabled=" + this.redLightEnabled + ", soundSource=" + this.soundSource + ", soundUri=" + this.soundUri + ", loopSound=" + this.loopSound + ", volumeRampSeconds=" + this.volumeRampSeconds + ", alertTimeoutSeconds=" + this.alertTimeoutSeconds + ", vibrationPreset=" + this.vibrationPreset + ", vibrationPattern=" + this.vibrationPattern + ")";
    }
}
