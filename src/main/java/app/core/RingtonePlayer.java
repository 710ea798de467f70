package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.Result;
import kotlin.ResultKt;

public final class RingtonePlayer {
    public final Context context;
    public Ringtone ringtone;

    public RingtonePlayer(Context context) {
        this.context = context;
    }

    /**
     * Stops any current ringtone first, so at most one ringtone from this player is kept at a
     * time. Returns true only when a ringtone was obtained and play() did not throw. An
     * unresolvable uri returns false and leaves nothing stored.
     */
    public final boolean play(Uri uri) {
        Object result;
        try {
            stop();
            Ringtone ringtone = RingtoneManager.getRingtone(this.context, uri);
            if (ringtone != null) {
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                ringtone.play();
            } else {
                ringtone = null;
            }
            this.ringtone = ringtone;
            result = ringtone != null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        // Any failure while starting playback counts as "not playing"
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    /**
     * Always clears the reference, even if stopping threw, so a later play starts clean.
     */
    public final void stop() {
        try {
            Ringtone current = this.ringtone;
            if (current != null && current.isPlaying()) {
                current.stop();
            }
        } catch (Exception e) {
            // stopping is best effort
        }
        this.ringtone = null;
    }

    /**
     * Unlike play, this reports nothing back. The fallback beep is not stored in ringtone, so
     * stop() cannot cut it short. It ends by itself after 400 ms.
     */
    public final void playDefaultTone() {
        Context context = this.context;
        stop();
        try {
            Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
            if (actualDefaultRingtoneUri != null) {
                Ringtone ringtone = RingtoneManager.getRingtone(context, actualDefaultRingtoneUri);
                if (ringtone != null) {
                    ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                    ringtone.play();
                } else {
                    ringtone = null;
                }
                this.ringtone = ringtone;
            } else {
                // No default ringtone set: play a short beep instead
                final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 90);
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 400);
                new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 400);
            }
        } catch (Exception e) {
            // playback is best effort
        }
    }
}
