/*
 * Starts playback once a MediaPlayer is prepared. With a ramp it starts at volume 0.12 and posts a
 * BackgroundTask to the engine's main-thread handler to raise the volume; without a ramp it plays
 * at full volume.
 */
package app.core;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref;

public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AlertEffectPlan settings;

    public final AlertEngine engine;

    public SoundPreparedListener(AlertEffectPlan alertEffectPlan, AlertEngine alertEngine) {
        this.settings = alertEffectPlan;
        this.engine = alertEngine;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        final AlertEffectPlan settings = this.settings;
        final int volumeRampSeconds = settings.volumeRampSeconds;
        // With a ramp, start quietly and raise the volume in 250 ms steps.
        final float volume = volumeRampSeconds > 0 ? 0.12f : 1.0f;
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
        if (volumeRampSeconds > 0) {
            final AlertEngine engine = this.engine;
            engine.getClass();
            // The step count is at least 1: a 3-second ramp gives 3000 / 250 = 12 steps.
            final int totalSteps = Math.max((int) ((volumeRampSeconds * 1000L) / 250L), 1);
            final Ref.IntRef currentStep = new Ref.IntRef();
            final BackgroundTask rampTask = new BackgroundTask(totalSteps, 0, engine, currentStep);
            // Kept on the engine so stopAlert can remove it from the handler.
            engine.repeatTask = rampTask;
            engine.handler.postDelayed(rampTask, 250L);
        }
    }
}
