/*
 * Runs one alert as a coroutine body. It stops any alert still running and records the request's
 * id on the engine. It then starts each effect the plan enables: red light, the alert sink for
 * automatic triggers, vibration and sound. Last, it schedules an auto-stop after the plan's
 * timeout. The vibrator, media player and stop task are written onto the shared AlertEngine. Each
 * effect's failure is caught and logged, so one broken effect blocks neither the others nor the
 * timeout. The body never suspends, so it finishes in a single invokeSuspend call.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import com.telritec.pingtext.core.IAlertSink;
import com.telritec.pingtext.core.alert.AlertTrigger;
import com.telritec.pingtext.core.alert.IRedLightSink;
import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds the four captured inputs; the coroutine machinery calls create and then invokeSuspend, and
 * invoke does both for a direct call with a receiver and a completion.
 */
public final class AlertPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlertEngine engine;
    public final AlertEffectPlan alertConfig;
    public final AlertTrigger trigger;
    public final AlertRequest request;
    /**
     * Receiver handed to create; invokeSuspend never reads it.
     */
    public Object scope;

    public AlertPlaybackCoroutine(AlertEngine engine, AlertRequest request, AlertEffectPlan alertConfig, AlertTrigger trigger, Continuation completion) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, completion);
        this.engine = engine;
        this.request = request;
        this.alertConfig = alertConfig;
        this.trigger = trigger;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per run gives each start its own continuation while sharing the same
        // engine, request, plan and trigger.
        AlertPlaybackCoroutine coroutine = new AlertPlaybackCoroutine(engine, request, alertConfig, trigger, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Passing Unit as the resume value lets the throwOnFailure check pass, so the alert starts
        // at once.
        return ((AlertPlaybackCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failed Result instead of Unit.
        ResultKt.throwOnFailure(value);
        AlertEngine engine = this.engine;
        // Clears any alert still playing before the new one writes its own player, vibrator and
        // stop task onto the engine.
        engine.stopAlert(false);
        long alertId = engine.alertId = request.alertId;
        if (alertConfig.redLightEnabled) {
            String ruleName = request.ruleName;
            IRedLightSink sink = RedLightBridge.sink;
            // With no sink registered the red light is silently skipped.
            if (sink != null) {
                sink.showRedLight(alertId, ruleName);
            }
        }
        // Only automatic triggers reach the alert sink; a sink exception is wrapped as a failure
        // and logged, so the remaining effects still run.
        if (trigger == AlertTrigger.AUTO) {
            IAlertSink sink = AlertSinkRegistry.sink;
            if (sink != null) {
                Object result;
                try {
                    sink.present(request);
                    result = Unit.INSTANCE;
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                Throwable e = ResultHolder.exceptionOrNull(result);
                if (e != null) {
                    Log.w("PingText/AlertEngine", "IAlertSink.present 失败", e);
                }
            }
        }
        if (alertConfig.vibrationEnabled) {
            Context context = engine.context;
            Object vibrator;
            try {
                // API 31 and later take the default vibrator from VibratorManager; older releases
                // use the VIBRATOR_SERVICE lookup, which may return null or a non-Vibrator.
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager vm = context.getSystemService(VibratorManager.class);
                    vibrator = vm != null ? vm.getDefaultVibrator() : null;
                } else {
                    Object service = context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator = service instanceof Vibrator ? service : null;
                }
            } catch (Throwable failure) {
                vibrator = ResultKt.createFailure(failure);
            }
            // A lookup failure, an absent service or a wrong type leaves v null and skips
            // vibration entirely.
            Vibrator v = (Vibrator) (vibrator instanceof Result.Failure ? null : vibrator);
            if (v != null) {
                engine.vibrator = v;
                VibrationPreset preset = alertConfig.vibrationPreset;
                List pattern = alertConfig.vibrationPattern;
                long[] durationsArray = null;
                // A custom pattern needs an even number of non-negative entries; its first delay is forced to zero.
                if (preset == VibrationPreset.CUSTOM && pattern.size() >= 2 && pattern.size() % 2 == 0) {
                    long[] parsed = CollectionsKt.toLongArray(pattern);
                    boolean allNonNegative = true;
                    for (long duration : parsed) {
                        if (duration < 0L) {
                            allNonNegative = false;
                            break;
                        }
                    }
                    if (allNonNegative) {
                        // For example [150, 200, 100, 300] becomes [0, 200, 100, 300], so the
                        // first buzz starts without delay; a three-entry list or one holding a
                        // negative value is rejected and the table below is used.
                        if (parsed[0] != 0L) {
                            parsed[0] = 0L;
                        }
                        durationsArray = parsed;
                    }
                }
                if (durationsArray == null) {
                    // Reached for every non-custom preset and for a rejected custom pattern;
                    // ordinals 0 and 3 share the pulse table, and copyOf takes the first 4 or 6
                    // entries of each table.
                    switch (preset.ordinal()) {
                        case 0 -> durationsArray = Arrays.copyOf(AnimationDurations.pulseDurations, 4);
                        case 1 -> durationsArray = Arrays.copyOf(AnimationDurations.shakeDurations, 6);
                        case 2 -> durationsArray = Arrays.copyOf(AnimationDurations.blinkDurations, 4);
                        case 3 -> durationsArray = Arrays.copyOf(AnimationDurations.pulseDurations, 4);
                        default -> throw new NoWhenBranchMatchedException();
                    }
                }
                Object runResult;
                try {
                    // Repeat index 0 loops the whole waveform from its start while loopSound is
                    // set; -1 plays it once.
                    v.vibrate(VibrationEffect.createWaveform(durationsArray, alertConfig.loopSound ? 0 : -1));
                    runResult = Unit.INSTANCE;
                } catch (Throwable failure) {
                    runResult = ResultKt.createFailure(failure);
                }
                Throwable e = ResultHolder.exceptionOrNull(runResult);
                if (e != null) {
                    Log.w("PingText/AlertEngine", "震动失败", e);
                }
            }
        }
        if (alertConfig.soundEnabled) {
            Context context = engine.context;
            SoundSource source = alertConfig.soundSource;
            String soundUri = alertConfig.soundUri;
            Uri parsedSoundUri;
            // An unparsable stored URI is treated like a missing one, so the source's default
            // below is used.
            if (soundUri != null) {
                Object parsed;
                try {
                    parsed = Uri.parse(soundUri);
                } catch (Throwable failure) {
                    parsed = ResultKt.createFailure(failure);
                }
                parsedSoundUri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
            } else {
                parsedSoundUri = null;
            }
            Uri uri;
            // NOTIFICATION_SOUND and CUSTOM_FILE both fall back to the default notification sound;
            // only PHONE_RINGTONE falls back to the default ringtone.
            switch (source) {
                case PHONE_RINGTONE -> {
                    uri = parsedSoundUri != null ? parsedSoundUri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                }
                case NOTIFICATION_SOUND -> {
                    uri = parsedSoundUri != null ? parsedSoundUri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
                case CUSTOM_FILE -> {
                    uri = parsedSoundUri != null ? parsedSoundUri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
                default -> throw new NoWhenBranchMatchedException();
            }
            // getDefaultUri can return null when no default is set; sound is then skipped, but the
            // timeout is still scheduled.
            if (uri == null) {
                Log.w("PingText/AlertEngine", "没有可用的声音 URI，跳过声音");
            } else {
                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setAudioAttributes(attrs);
                    player.setDataSource(context, uri);
                    player.setLooping(alertConfig.loopSound);
                    player.setOnErrorListener(new MediaErrorLogger());
                    player.setOnPreparedListener(new SoundPreparedListener(alertConfig, engine));
                    // Preparation runs asynchronously, and the prepared listener receives the plan
                    // and engine. The player is stored on the engine only after every setter and
                    // prepareAsync have returned without throwing.
                    player.prepareAsync();
                    engine.mediaPlayer = player;
                } catch (Throwable fastPathException) {
                    Log.w("PingText/AlertEngine", "MediaPlayer 启动失败，回退 Ringtone", fastPathException);
                    try {
                        // The half-configured player is released before the fallback; a failure
                        // during release is swallowed.
                        player.release();
                    } catch (Throwable releaseFailure) {
                        ResultKt.createFailure(releaseFailure);
                    }
                    Object fallback = null;
                    try {
                        // The Ringtone fallback plays the same URI, but no looping is set and no
                        // reference to it is kept on the engine.
                        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                        if (ringtone != null) {
                            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build());
                        }
                        if (ringtone != null) {
                            ringtone.play();
                            fallback = Unit.INSTANCE;
                        }
                    } catch (Throwable ringtoneFailure) {
                        fallback = ResultKt.createFailure(ringtoneFailure);
                    }
                    Throwable e = ResultHolder.exceptionOrNull(fallback);
                    if (e != null) {
                        Log.w("PingText/AlertEngine", "Ringtone 回退也失败", e);
                    }
                }
            }
        }
        int timeoutSeconds = alertConfig.alertTimeoutSeconds;
        // The stop task is stored on the engine before posting; the delay is computed in long
        // milliseconds, so a 30-second timeout posts after 30000 ms.
        AutoStopTask autoStopTask = engine.stopTask = new AutoStopTask(timeoutSeconds, engine);
        engine.handler.postDelayed(autoStopTask, timeoutSeconds * 1000L);
        return Unit.INSTANCE;
    }
}
