/*
 * A single Action that runs one of three settings behaviours chosen by the constructor: confirming
 * an account code, launching the custom-audio picker, or toggling preview playback of a sound. The
 * three constructors reuse the same five fields for different roles, so each branch of invoke
 * casts them back to the types its own constructor stored. Every path returns y80.INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.media.RingtoneManager;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.telritec.pingtext.core.alert.SoundSource;

import app.core.y80;

public final class SettingsActionCallback implements Action {
    // Selects which of the three actions invoke() performs.
    public final int kind;
    /**
     * The meaning of owner, source, payload, valueState and timeState depends on kind, so read
     * each field together with the constructor that set it.
     */
    public final Object owner;
    public final Object source;
    public final MutableState valueState;
    public final Object payload;
    public final MutableState timeState;

    /**
     * Confirmation mode: source holds the error state and payload holds the sent-time state. Both
     * are given to the callback built in invoke.
     */
    public SettingsActionCallback(AccountStateHolder owner, MutableState valueState, MutableState timeState, MutableState errorState, MutableState sentTimeState) {
        this.kind = 0;
        this.owner = owner;
        this.valueState = valueState;
        this.timeState = timeState;
        this.source = errorState;
        this.payload = sentTimeState;
    }

    /**
     * Preview mode: payload is the ringtone URI string and may be null, valueState tracks the item
     * now playing and timeState records when playback started.
     */
    public SettingsActionCallback(SoundChoice owner, RingtonePlayer source, String ringtoneUri, MutableState selectionState, MutableState playTimeState) {
        this.kind = 2;
        this.owner = owner;
        this.source = source;
        this.payload = ringtoneUri;
        this.valueState = selectionState;
        this.timeState = playTimeState;
    }

    /**
     * Picker mode stores kind 1 even though this constructor is listed third, so the constructor
     * order does not follow the kind values.
     */
    public SettingsActionCallback(MutableState currentPlaying, MutableState activePickerState, State isPlayingFlow, FilePickerLauncher launcher, AlertSoundViewModel viewModel) {
        this.kind = 1;
        this.owner = viewModel;
        this.source = isPlayingFlow;
        this.valueState = currentPlaying;
        this.payload = launcher;
        this.timeState = activePickerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String code = (String) valueState.getValue();
                AccountAndAudioCallback callback = new AccountAndAudioCallback(timeState, valueState,
                        (MutableState) source, (MutableState) payload);
                AccountStateHolder holder = (AccountStateHolder) owner;
                Intrinsics.checkNotNullParameter(code, "confirmInput");
                // The input passes only if it is exactly four characters and every character is a
                // digit. For example, "1234" passes, "123" fails on length, and "12a4" fails at
                // index 2.
                boolean looksValid = code.length() == 4;
                if (looksValid) {
                    for (int i = 0; i < code.length(); i++) {
                        if (!Character.isDigit(code.charAt(i))) {
                            looksValid = false;
                            break;
                        }
                    }
                }
                if (!looksValid) {
                    // Invalid input is reported through the callback with a prompt string, and no
                    // coroutine is launched.
                    callback.invoke("请填写手机号后四位以确认");
                    return y80.INSTANCE;
                }
                PhoneConfirmCoroutine task = new PhoneConfirmCoroutine(holder, code, callback, null);
                // The confirmation work runs asynchronously in the holder's scope, and invoke
                // returns straight away without waiting for the result.
                CoroutineLauncher.launch(holder.scope, null, null, task, 3);
                return y80.INSTANCE;
            }
            case 1: {
                RulesScreenKt.pickCustomAudio((AlertSoundViewModel) owner,
                        (State) source, valueState, (FilePickerLauncher) payload,
                        timeState, null);
                return y80.INSTANCE;
            }
            default: {
                RingtoneItem isPlaying = (RingtoneItem) valueState.getValue();
                RingtoneItem key = ((SoundChoice) owner).key;
                RingtonePlayer player = (RingtonePlayer) source;
                // Tapping the item that is already playing stops playback and clears the
                // selection, so the same action acts as both play and stop.
                if (isPlaying == key) {
                    player.stop();
                    valueState.setValue(null);
                } else {
                    // Any current playback is stopped before a new sound starts, so two previews
                    // never overlap. If payload is null, only the stop happens and the selection
                    // and time are left unchanged.
                    player.stop();
                    String uriString = (String) payload;
                    if (uriString != null) {
                        SoundSource soundSource = SoundSource.CUSTOM_FILE;
                        Intrinsics.checkNotNullParameter(soundSource, "source");
                        switch (soundSource) {
                            case PHONE_RINGTONE: {
                                Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(player.context, 1);
                                if (ringtoneUri != null && player.tryPlay(ringtoneUri)) {
                                    break;
                                }
                                player.playFallback();
                                break;
                            }
                            case CUSTOM_FILE: {
                                // If the URI cannot be played, the player falls back to its
                                // default sound instead of staying silent.
                                Uri uri = Uri.parse(uriString);
                                if (uri != null && player.tryPlay(uri)) {
                                    break;
                                }
                                player.playFallback();
                                break;
                            }
                            default:
                                player.playFallback();
                                break;
                        }
                        // The start time is written before the selection, and both are updated
                        // only after a play attempt.
                        Long time = System.currentTimeMillis();
                        timeState.setValue(time);
                        valueState.setValue(key);
                    }
                }
                return y80.INSTANCE;
            }
        }
    }
}
