/*
 * Maps each SoundSource ordinal to a case number from 1 to 3; entries left at 0 match no case.
 */
package app.core;

import com.telritec.pingtext.core.alert.SoundSource;

// Lookup table used when switching over SoundSource.
public abstract class SoundSourceOrdinals {
    public static final int[] $SwitchMap$com$telritec$pingtext$core$alert$SoundSource;

    static {
        int[] ordinals = new int[SoundSource.values().length];
        // Each constant has its own try, so a constant missing from SoundSource at run time leaves
        // 0 instead of failing class setup.
        try {
            ordinals[SoundSource.PHONE_RINGTONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SoundSource.NOTIFICATION_SOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SoundSource.CUSTOM_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telritec$pingtext$core$alert$SoundSource = ordinals;
    }
}
