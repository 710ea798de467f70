/*
 * Maps each SoundSource ordinal to a case number: CUSTOM_FILE to 1, PHONE_RINGTONE to 2 and
 * NOTIFICATION_SOUND to 3.
 */
package app.core;

import com.telritec.pingtext.core.alert.SoundSource;

// Ordinal lookup table used when switching over SoundSource values.
public abstract class SoundSourceSwitchMap {
    public static final int[] $SwitchMap$com$telritec$pingtext$core$alert$SoundSource;

    static {
        // Sized from the runtime enum, so any ordinal indexes safely; values not listed stay 0.
        int[] is = new int[SoundSource.values().length];
        // A constant missing at runtime is skipped, and the remaining entries are still filled in.
        try {
            is[SoundSource.CUSTOM_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SoundSource.PHONE_RINGTONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SoundSource.NOTIFICATION_SOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telritec$pingtext$core$alert$SoundSource = is;
    }
}
