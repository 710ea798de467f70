/*
 * Immutable value holding one set of alert settings. It records which effects are on, where the
 * sound comes from, a URI per source, loop, ramp and timeout seconds, and a vibration preset and
 * pattern. A bitmask constructor fills unset fields with defaults, and copy rebuilds an instance
 * with selected fields replaced. clamped uses copy to bound the numeric fields and the pattern,
 * and getActiveSoundUri picks one URI by soundSource. equals, hashCode and toString cover all
 * thirteen fields.
 */
package app.core;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AlertSettings2 {
    public static final int $stable = 8;

    private final boolean soundEnabled;

    private final boolean vibrationEnabled;

    private final boolean redLightEnabled;

    private final SoundSource soundSource;

    /**
     * Only one of the three URI fields is used at a time, chosen by soundSource in
     * getActiveSoundUri.
     */
    private final String ringtoneUri;

    private final String notificationSoundUri;

    private final String customSoundUri;

    private final boolean loopSound;

    /**
     * clamped bounds this to 0..30 seconds.
     */
    private final int volumeRampSeconds;

    /**
     * clamped bounds this to 3..300 seconds.
     */
    private final int alertTimeoutSeconds;

    private final VibrationPreset vibrationPreset;

    /**
     * After clamped this list is either empty or holds 2 to 20 non-negative values.
     */
    private final List<Long> customVibrationPattern;

    private final boolean builtinTrafficPoliceEnabled;

    public AlertSettings2() {
        // Mask 8191 sets all 13 bits, so every field takes its default. The result has all effects
        // on, PHONE_RINGTONE, null URIs, loop on, a 3 s ramp, a 30 s timeout, STANDARD, an empty
        // pattern and builtinTrafficPoliceEnabled true.
        this(false, false, false, null, null, null, null, false, 0, 0, null, null, false, 8191, null);
    }

    /**
     * Null soundSource, vibrationPreset or customVibrationPattern is rejected with an exception;
     * the three URIs may be null.
     */
    public AlertSettings2(boolean soundEnabled, boolean vibrationEnabled, boolean redLightEnabled, SoundSource soundSource, String ringtoneUri, String notificationSoundUri, String customSoundUri, boolean loopSound, int volumeRampSeconds, int alertTimeoutSeconds, VibrationPreset vibrationPreset, List<Long> customVibrationPattern, boolean builtinTrafficPoliceEnabled) {
        Intrinsics.checkNotNullParameter(soundSource, "soundSource");
        Intrinsics.checkNotNullParameter(vibrationPreset, "vibrationPreset");
        Intrinsics.checkNotNullParameter(customVibrationPattern, "customVibrationPattern");

        this.soundEnabled = soundEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.redLightEnabled = redLightEnabled;
        this.soundSource = soundSource;
        this.ringtoneUri = ringtoneUri;
        this.notificationSoundUri = notificationSoundUri;
        this.customSoundUri = customSoundUri;
        this.loopSound = loopSound;
        this.volumeRampSeconds = volumeRampSeconds;
        this.alertTimeoutSeconds = alertTimeoutSeconds;
        this.vibrationPreset = vibrationPreset;
        this.customVibrationPattern = customVibrationPattern;
        this.builtinTrafficPoliceEnabled = builtinTrafficPoliceEnabled;

    }

    /**
     * Bit k of i3 set means parameter k is replaced by its default and its passed value is
     * ignored. For example, mask 8 forces soundSource to PHONE_RINGTONE and keeps every other
     * argument.
     */
    public AlertSettings2(boolean z, boolean z2, boolean z3, SoundSource soundSource, String str, String str2, String str3, boolean z4, int i, int i2, VibrationPreset vibrationPreset, List list, boolean z5, int i3, DefaultConstructorMarker defaultsMarker) {
        this((i3 & 1) == 0 ? z : true, (i3 & 2) == 0 ? z2 : true, (i3 & 4) == 0 ? z3 : true, (i3 & 8) != 0 ? SoundSource.PHONE_RINGTONE : soundSource, (i3 & 16) == 0 ? str : null, (i3 & 32) != 0 ? null : str2, (i3 & 64) == 0 ? str3 : null, (i3 & 128) == 0 ? z4 : true, (i3 & 256) != 0 ? 3 : i, (i3 & 512) == 0 ? i2 : 30, (i3 & 1024) != 0 ? VibrationPreset.STANDARD : vibrationPreset, (i3 & 2048) != 0 ? EmptyList.INSTANCE : list, (i3 & 4096) == 0 ? z5 : true);
    }

    /**
     * Here a set bit keeps the original field and a clear bit takes the argument. The single
     * String argument feeds customSoundUri through bit 64. ringtoneUri, notificationSoundUri,
     * loopSound and builtinTrafficPoliceEnabled are always copied from settings2, whatever the
     * mask.
     */
    public static AlertSettings2 copy(AlertSettings2 settings2, boolean z, boolean z2, boolean z3, SoundSource soundSource, String str, int i, int i2, VibrationPreset vibrationPreset, List list, int i3) {
        boolean z4 = (i3 & 1) != 0 ? settings2.soundEnabled : z;
        boolean z5 = (i3 & 2) != 0 ? settings2.vibrationEnabled : z2;
        boolean z6 = (i3 & 4) != 0 ? settings2.redLightEnabled : z3;
        SoundSource soundSource2 = (i3 & 8) != 0 ? settings2.soundSource : soundSource;
        String str2 = settings2.ringtoneUri;
        String str3 = settings2.notificationSoundUri;
        String str4 = (i3 & 64) != 0 ? settings2.customSoundUri : str;
        boolean z7 = settings2.loopSound;
        int i4 = (i3 & 256) != 0 ? settings2.volumeRampSeconds : i;
        int i5 = (i3 & 512) != 0 ? settings2.alertTimeoutSeconds : i2;
        VibrationPreset vibrationPreset2 = (i3 & 1024) != 0 ? settings2.vibrationPreset : vibrationPreset;
        List list2 = (i3 & 2048) != 0 ? settings2.customVibrationPattern : list;
        boolean z8 = settings2.builtinTrafficPoliceEnabled;
        settings2.getClass();
        Intrinsics.checkNotNullParameter(soundSource2, "soundSource");
        Intrinsics.checkNotNullParameter(vibrationPreset2, "vibrationPreset");
        Intrinsics.checkNotNullParameter(list2, "customVibrationPattern");
        return new AlertSettings2(z4, z5, z6, soundSource2, str2, str3, str4, z7, i4, i5, vibrationPreset2, list2, z8);
    }

    /**
     * The result may be null when the selected source's URI was never set.
     */
    public final String getActiveSoundUri() {
        switch (soundSource) {
            case PHONE_RINGTONE:
                return ringtoneUri;
            case NOTIFICATION_SOUND:
                return notificationSoundUri;
            case CUSTOM_FILE:
                return customSoundUri;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getCustomSoundUri() {
        return customSoundUri;
    }

    public final int getVolumeRampSeconds() {
        return volumeRampSeconds;
    }

    public final AlertSettings2 clamped() {

        // For example, a ramp of 45 becomes 30 and a ramp of -2 becomes 0.
        int volumeRampSeconds2 = RangesKt.coerceIn(volumeRampSeconds, 0, 30);
        // For example, a timeout of 0 becomes 3 and a timeout of 900 becomes 300.
        int alertTimeoutSeconds2 = RangesKt.coerceIn(alertTimeoutSeconds, 3, 300);
        Iterable customVibrationPattern2 = customVibrationPattern;
        // Negative entries are dropped while the order of the rest is kept.
        final ArrayList filteredTo = new ArrayList();
        for (final Object element: customVibrationPattern2) {
            final long it = ((Number) element).longValue();
            if (it >= 0) filteredTo.add(element);
        }
        List customVibrationPattern3 = CollectionsKt.take(filteredTo, 20);
        // After filtering and truncating to 20, a pattern with fewer than two entries becomes
        // empty. For example, [-5, 200] filters to [200] and ends up empty.
        List customVibrationPattern4 = customVibrationPattern3.size() >= 2 ? customVibrationPattern3 : EmptyList.INSTANCE;
        // Mask 5375 has every bit set except 256, 512 and 2048. So only the ramp, the timeout and
        // the pattern take the new values, and every other field is kept.
        return copy(this, false, false, false, null, null, volumeRampSeconds2, alertTimeoutSeconds2, null, customVibrationPattern4, 5375);
    }

    public final int getAlertTimeoutSeconds() {
        return alertTimeoutSeconds;
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }

    public final boolean isRedLightEnabled() {
        return redLightEnabled;
    }

    public final String getRingtoneUri() {
        return ringtoneUri;
    }

    public final boolean isBuiltinTrafficPoliceEnabled() {
        return builtinTrafficPoliceEnabled;
    }

    public final VibrationPreset getVibrationPreset() {
        return vibrationPreset;
    }

    public final SoundSource getSoundSource() {
        return soundSource;
    }

    public final boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertSettings2)) {
            return false;
        }
        AlertSettings2 alertSettings2 = (AlertSettings2) obj;
        if (this.soundEnabled != alertSettings2.soundEnabled) {
            return false;
        }
        if (this.vibrationEnabled != alertSettings2.vibrationEnabled) {
            return false;
        }
        if (this.redLightEnabled != alertSettings2.redLightEnabled) {
            return false;
        }
        if (this.soundSource != alertSettings2.soundSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtoneUri, alertSettings2.ringtoneUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationSoundUri, alertSettings2.notificationSoundUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customSoundUri, alertSettings2.customSoundUri)) {
            return false;
        }
        if (this.loopSound != alertSettings2.loopSound) {
            return false;
        }
        if (this.volumeRampSeconds != alertSettings2.volumeRampSeconds) {
            return false;
        }
        if (this.alertTimeoutSeconds != alertSettings2.alertTimeoutSeconds) {
            return false;
        }
        if (this.vibrationPreset != alertSettings2.vibrationPreset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customVibrationPattern, alertSettings2.customVibrationPattern)) {
            return false;
        }
        if (this.builtinTrafficPoliceEnabled != alertSettings2.builtinTrafficPoliceEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int soundEnabled2 = Boolean.hashCode(this.soundEnabled);
        // Fields are folded in the same order equals compares them, with 31 given to each
        // HashCombiner step, so equal instances hash alike.
        int hashCode = (this.soundSource.hashCode() + HashCombiner.addBoolean(HashCombiner.addBoolean(soundEnabled2 * 31, this.vibrationEnabled, 31), this.redLightEnabled, 31)) * 31;
        String str = this.ringtoneUri;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.notificationSoundUri;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customSoundUri;
        int hashCode4 = HashCombiner.addBoolean((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31, this.loopSound, 31);
        int hashCode5 = HashCombiner.addInt(this.volumeRampSeconds, hashCode4, 31);
        int hashCode6 = HashCombiner.addInt(this.alertTimeoutSeconds, hashCode5, 31);
        return Boolean.hashCode(this.builtinTrafficPoliceEnabled) + ((this.customVibrationPattern.hashCode() + ((this.vibrationPreset.hashCode() + hashCode6) * 31)) * 31);
    }

    public final String getNotificationSoundUri() {
        return notificationSoundUri;
    }

    public final List getCustomVibrationPattern() {
        return customVibrationPattern;
    }

    public final boolean isLoopSound() {
        return loopSound;
    }

    @Override
    public final String toString() {
        boolean soundEnabled = this.soundEnabled;
        boolean vibrationEnabled = this.vibrationEnabled;
        boolean redLightEnabled = this.redLightEnabled;
        SoundSource soundSource = this.soundSource;
        String ringtoneUri = this.ringtoneUri;
        String notificationSoundUri = this.notificationSoundUri;
        String customSoundUri = this.customSoundUri;
        boolean loopSound = this.loopSound;
        int volumeRampSeconds = this.volumeRampSeconds;
        int alertTimeoutSeconds = this.alertTimeoutSeconds;
        VibrationPreset vibrationPreset = this.vibrationPreset;
        List customVibrationPattern = this.customVibrationPattern;
        boolean builtinTrafficPoliceEnabled = this.builtinTrafficPoliceEnabled;

        StringBuilder sb = new StringBuilder();
        // The printed name is AlertSettings, without the 2.
        sb.append("AlertSettings(soundEnabled=");
        sb.append(soundEnabled);
        sb.append(", vibrationEnabled=");
        sb.append(vibrationEnabled);
        sb.append(", redLightEnabled=");
        sb.append(redLightEnabled);
        sb.append(", soundSource=");
        sb.append(soundSource);
        sb.append(", ringtoneUri=");
        sb.append(ringtoneUri);
        sb.append(", notificationSoundUri=");
        sb.append(notificationSoundUri);
        sb.append(", customSoundUri=");
        sb.append(customSoundUri);
        sb.append(", loopSound=");
        sb.append(loopSound);
        sb.append(", volumeRampSeconds=");
        sb.append(volumeRampSeconds);
        sb.append(", alertTimeoutSeconds=");
        sb.append(alertTimeoutSeconds);
        sb.append(", vibrationPreset=");
        sb.append(vibrationPreset);
        sb.append(", customVibrationPattern=");
        sb.append(customVibrationPattern);
        sb.append(", builtinTrafficPoliceEnabled=");
        sb.append(builtinTrafficPoliceEnabled);
        sb.append(")");
        return sb.toString();
    }
}
