package app.core;

import com.telritec.pingtext.core.alert.SoundSource;

public abstract class SoundSourceMap2 {
    public static final int[] $SwitchMap$com$telritec$pingtext$core$alert$SoundSource;

    static {
        // Maps each SoundSource ordinal to a case number. Constants not listed here stay 0.
        int[] mapping = new int[SoundSource.values().length];
        // NoSuchFieldError is ignored so the table still builds if a constant disappears from the
        // enum.
        try {
            mapping[SoundSource.PHONE_RINGTONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SoundSource.CUSTOM_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telritec$pingtext$core$alert$SoundSource = mapping;
    }
}
