/*
 * Runnable that acts on its kind. Kind 0 runs one fade-in volume step on the alert engine's media
 * player and reposts itself. Kind 1 forwards an intent and an integer to a SystemAlarmDispatcher.
 * Any other kind posts a notification through the service's NotificationManager. What payload,
 * owner and arg hold depends on the kind, so each constructor call must pair its values with the
 * matching kind.
 */
package app.core;

import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.work.impl.foreground.SystemForegroundService;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object owner;
    public final int arg;

    /**
     * For kind 0, owner is the shared step counter, payload the engine and status the total fade
     * steps; for kind 1, owner is the intent and payload the dispatcher.
     */
    public BackgroundTask(int status, int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.arg = status;
    }

    /**
     * Always kind 2, which takes the notification branch with state as the notification id.
     */
    public BackgroundTask(SystemForegroundService service, int state, Notification notification) {
        this.owner = service;
        this.arg = state;
        this.payload = notification;
        this.kind = 2;
    }

    @Override
    public final void run() {
        Object engine = owner;
        switch (kind) {
            case 0 -> { // one fade-in step of the alert sound
                AlertEngine alertEngine = (AlertEngine) payload;
                // Fading ends once the engine's player has been cleared, because the task is then
                // not reposted.
                if (alertEngine.mediaPlayer != null) {
                    fadeInStep(this, (Ref.IntRef) engine, alertEngine, arg);
                }
            }
            case 1 -> { // hand the intent and its start id to the dispatcher
                Intent intent = (Intent) owner;
                int flags = arg;
                ((SystemAlarmDispatcher) payload).add(intent, flags);
            }
            default -> { // show the foreground notification
                SystemForegroundService service = (SystemForegroundService) engine;
                Object payload = this.payload;
                ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(arg, (Notification) payload);
            }
        }
    }

    private static void fadeInStep(BackgroundTask dispatcherRef, Ref.IntRef fadeStep,
                                   AlertEngine alertEngine, int fadeDuration) {
        // The counter is shared across reposts, so the first run computes step 1.
        int step = ++fadeStep.element;

        // Volume ramps from 0.12 up to 1.0 over the fade steps.
        float targetVolume = 1.0f;
        if (fadeDuration > 0) {
            // With 8 fade steps, step 4 gives 4/8*0.88+0.12 = 0.56 and step 8 gives 1.0; a
            // non-positive duration jumps straight to full volume.
            targetVolume = RangesKt.coerceIn((step / (float) fadeDuration) * 0.88f + 0.12f, 0.0f, 1.0f);
        }

        try {
            MediaPlayer localPlayer = alertEngine.mediaPlayer;
            if (localPlayer != null) {
                localPlayer.setVolume(targetVolume, targetVolume);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Reposts this same task every 250 ms until the counter reaches fadeDuration, so 8 steps
        // take about two seconds.
        if (fadeStep.element < fadeDuration) {
            alertEngine.handler.postDelayed(dispatcherRef, 250L);
        }
    }
}
