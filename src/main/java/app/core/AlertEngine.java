/*
 * Drives an alert's sound, vibration and red light, and tears them down again. playAlert merges
 * clamped settings with the request's overrides into an AlertEffectPlan, then runs
 * AlertPlaybackCoroutine on DispatcherHolder.DISPATCHER. Playback state lives in this object's
 * mutable fields: mediaPlayer, vibrator, repeatTask, stopTask and alertId. Other classes fill
 * those fields, for example SoundPreparedListener sets repeatTask. stopAlert clears all of them
 * and can tell the registered alert sink to dismiss.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.telritec.pingtext.core.IAlertSink;
import com.telritec.pingtext.core.alert.AlertTrigger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AlertEngine {
    public final Context context;

    public final ServiceHolder settingsSource;

    /**
     * Bound to the main looper; repeat and auto-stop tasks are posted here, and stopAlert removes
     * them from this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaPlayer mediaPlayer;

    public Vibrator vibrator;

    /**
     * Volume-ramp task set by SoundPreparedListener; stopAlert needs this reference to remove it
     * from the handler.
     */
    public BackgroundTask repeatTask;

    /**
     * Id passed to the alert sink's dismiss when stopAlert runs with fromSink true.
     */
    public long alertId;

    public AutoStopTask stopTask;

    public AlertEngine(Context context, ServiceHolder settingsSource) {
        this.context = context;
        this.settingsSource = settingsSource;
    }

    /**
     * Returns COROUTINE_SUSPENDED when withContext suspends and Unit otherwise, so the caller's
     * continuation resumes it later.
     */
    public static Object playAlert(AlertEngine alertEngine, AlertRequest alertRequest, AlertSettings2 settings2, Continuation continuation) {
        AlertEffectPlan plan;
        AlertTrigger trigger;
        trigger = AlertTrigger.AUTO;
        // Settings are clamped before the request's overrides are applied, so this call itself
        // does not bound the override values.
        AlertSettings2 resolved = SettingsResolver.resolve(settings2.clamped(), alertRequest.effectOverrides);
        switch (trigger) {
            case AUTO:
                plan = new AlertEffectPlan(resolved.isSoundEnabled(), resolved.isVibrationEnabled(), resolved.isRedLightEnabled(), resolved.getSoundSource(), resolved.getActiveSoundUri(), resolved.isLoopSound(), resolved.getVolumeRampSeconds(), resolved.getAlertTimeoutSeconds(), resolved.getVibrationPreset(), resolved.getCustomVibrationPattern());
                break;
            case PREVIEW:
                // Preview plan: sound only, no loop, no ramp, a 15-second timeout, with the
                // resolved source, URI and vibration data.
                plan = new AlertEffectPlan(true, false, false, resolved.getSoundSource(), resolved.getActiveSoundUri(), false, 0, 15, resolved.getVibrationPreset(), resolved.getCustomVibrationPattern());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Object obj;
        // With all three effects off, nothing is dispatched; the method logs the alert id and
        // returns Unit straight away.
        if (!plan.soundEnabled && !plan.vibrationEnabled && !plan.redLightEnabled) {
            Log.i("PingText/AlertEngine", new StringBuilder("提醒效果全关，跳过 alertId=").append(alertRequest.alertId).toString());
            obj = Unit.INSTANCE;
        } else {
            CoroutineDispatcher dispatcher = DispatcherHolder.DISPATCHER;
            obj = BuildersKt.withContext(dispatcher, new AlertPlaybackCoroutine(alertEngine, alertRequest, plan, trigger, null), continuation);
            // Any finished result is replaced by Unit, so callers see only Unit or the suspension
            // marker.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = Unit.INSTANCE;
            }
        }
        return obj;
    }

    public final void stopAlert(boolean fromSink) {
        Handler mainHandler;
        mainHandler = this.handler;
        BackgroundTask repeatTask = this.repeatTask;
        if (repeatTask != null) {
            // Posted tasks are removed before the player and vibrator fields are nulled, so a
            // pending ramp or timeout cannot fire during teardown.
            mainHandler.removeCallbacks(repeatTask);
        }
        this.repeatTask = null;
        AutoStopTask stopTask = this.stopTask;
        if (stopTask != null) {
            mainHandler.removeCallbacks(stopTask);
        }
        this.stopTask = null;
        // Failures while tearing down playback are swallowed.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
            // release has its own try, so it is still attempted when stop threw.
            try {
                player.release();
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }

        mediaPlayer = null;
        try {
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        vibrator = null;
        // Only with fromSink true is the sink in AlertSinkRegistry told to dismiss the current
        // alertId; a missing sink is skipped.
        if (fromSink) {
            AlertSinkRegistry bridge = AlertSinkRegistry.INSTANCE;
            bridge.getClass();
            IAlertSink sink = AlertSinkRegistry.sink;
            if(sink != null){
                long id = alertId;
                try {
                    sink.dismiss(id);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
            }
        }
    }
}
