/*
 * Builds a lookup from each SoundSource ordinal to a fixed case number from 1 to 3, for use when
 * switching on sound sources.
 */
package app.core;

import com.telritec.pingtext.core.alert.SoundSource;

public abstract class SoundSourceMap {

    public static final int[] $SwitchMap$com$telritec$pingtext$core$alert$SoundSource;

    static {
        // Sized to the enum's current constants, so every ordinal indexes within range.
        int[] mapping = new int[SoundSource.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves its slot 0 while
        // the others still map.
        try {
            mapping[SoundSource.PHONE_RINGTONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SoundSource.NOTIFICATION_SOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SoundSource.CUSTOM_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$telritec$pingtext$core$alert$SoundSource = mapping;
    }
}
