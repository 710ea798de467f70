/*
 * A Kotlin-style function reference whose single-argument invoke dispatches on functionId to one
 * of many small handlers. Each handler casts receiver and p0 to the types it expects. The handlers
 * cover: adding a callback to a vector without duplicates, moving and clearing focus, filtering
 * text input into view-model state held in MutableStateFlow, formatting a duration, toggling
 * alert-sound flags, and turning key events into typed text. Pairing a functionId with the wrong
 * receiver or argument type fails with ClassCastException at the cast. Most handlers return Unit;
 * case 1 and the default return Boolean, and case 12 returns the formatted duration.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Locale;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function1 {
    // Selects which receiver method this reference forwards to.
    public final int functionId;

    /** The last int becomes functionId; the others are arity, receiver, owner, name, signature, flags. */
    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i1, int i2) {
        super(i, obj, cls, str, str2, i1);
        this.functionId = i2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.functionId) {
            case 0: {
                Function0 action = (Function0) p0;
                MutableVector items = (MutableVector) this.receiver;
                // The contains check keeps each action at most once, so adding the same Function0
                // twice leaves one entry.
                if (!items.contains(action)) {
                    items.add(action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The smallest working piece of the compose owner's focus search: p0 is an Android
                // focus direction (View.FOCUS_*), the search starts from the focused view.
                int androidDirection = ((Number) p0).intValue();
                ViewGroup owner = (ViewGroup) this.receiver;
                // findNextFocus returns null when no view lies in that direction; the result is
                // then false and no focus is requested.
                View nextView = FocusFinder.getInstance().findNextFocus(owner, owner.findFocus(), androidDirection);
                return Boolean.valueOf(nextView != null && nextView.requestFocus(androidDirection));
            }
            case 2: {
                String email = (String) p0;
                Intrinsics.checkNotNullParameter(email, "p0");
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) this.receiver;
                changeEmailViewModel.getClass();
                MutableStateFlow uiState = changeEmailViewModel.uiState;
                // The new email is stored by writing a copied ChangeEmailUiState back into
                // uiState, so collectors of the flow see one whole replacement value.
                uiState.setValue(ChangeEmailUiState.copy((ChangeEmailUiState) uiState.getValue(), email, null, false, 0, false, null, false, 30));
                return Unit.INSTANCE;
            }
            case 3: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) this.receiver;
                changeEmailViewModel.getClass();
                MutableStateFlow uiState = changeEmailViewModel.uiState;
                ChangeEmailUiState current = (ChangeEmailUiState) uiState.getValue();
                StringBuilder digits = new StringBuilder();
                // Only characters that Character.isDigit accepts are kept, which includes
                // non-ASCII decimal digits, and take(6) then truncates. For example, "12a-34 5678"
                // becomes "12345678" and is stored as "123456".
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String digitsOnly = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitsOnly, "toString(...)");
                uiState.setValue(ChangeEmailUiState.copy(current, null, StringsKt.take(digitsOnly, 6), false, 0, false, null, false, 93));
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) p0;
                ((Function1) this.receiver).invoke(error);
                return Unit.INSTANCE;
            }
            case 5: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                MutableStateFlow<PinState> uiState = loginViewModel.uiState;
                uiState.setValue(uiState.getValue().withEmail(StringsKt.trim((CharSequence) input).toString()));
                return Unit.INSTANCE;
            }
            case 6: {
                String code = (String) p0;
                Intrinsics.checkNotNullParameter(code, "p0");
                ((LoginViewModel) this.receiver).onCodeChanged(code);
                return Unit.INSTANCE;
            }
            case 7: {
                String password = (String) p0;
                Intrinsics.checkNotNullParameter(password, "p0");
                MutableStateFlow<PinState> uiState = ((LoginViewModel) this.receiver).uiState;
                uiState.setValue(uiState.getValue().withPassword(password));
                return Unit.INSTANCE;
            }
            case 8: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                MutableStateFlow<PinState> uiState = loginViewModel.uiState;
                PinState pinState = uiState.getValue();
                StringBuilder digits = new StringBuilder();
                // This is the same digit filter as case 3 but capped at 11 digits, so "12 34 56 78
                // 90 12" becomes "123456789012" and is stored as "12345678901".
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String digitsOnly = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitsOnly, "toString(...)");
                uiState.setValue(pinState.withPhone(StringsKt.take(digitsOnly, 11)));
                return Unit.INSTANCE;
            }
            case 9: {
                String password = (String) p0;
                Intrinsics.checkNotNullParameter(password, "p0");
                MutableStateFlow<PinState> uiState = ((LoginViewModel) this.receiver).uiState;
                uiState.setValue(uiState.getValue().withPassword(password));
                return Unit.INSTANCE;
            }
            case 10: {
                String code = (String) p0;
                Intrinsics.checkNotNullParameter(code, "p0");
                ((LoginViewModel) this.receiver).onCodeChanged(code);
                return Unit.INSTANCE;
            }
            case 11: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                ActivationCodeViewModel activationCodeViewModel = (ActivationCodeViewModel) this.receiver;
                activationCodeViewModel.getClass();
                MutableStateFlow uiState = activationCodeViewModel.uiState;
                RedeemUiState redeemUiState = (RedeemUiState) uiState.getValue();
                // The input is trimmed, then upper-cased with Locale.ROOT so the result does not
                // depend on the device locale, and each remaining space becomes a hyphen. For
                // example, " ab12 cd34 " becomes "AB12-CD34".
                String upperCase = StringsKt.trim((CharSequence) input).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                uiState.setValue(RedeemUiState.copy(redeemUiState, StringsKt.replace(upperCase, ' ', '-', false), false, null, false, 0, 26));
                return Unit.INSTANCE;
            }
            case 12: {
                int seconds = ((Number) p0).intValue();
                ((DurationFormatter) this.receiver).getClass();
                // This case returns whatever formatDuration produces for the seconds count,
                // instead of Unit.
                return DurationFormatter.formatDuration(seconds);
            }
            case 13: {
                boolean checked = ((Boolean) p0).booleanValue();
                ((AlertSoundViewModel) this.receiver).updateAll(new FlagEvent(3, checked));
                return Unit.INSTANCE;
            }
            case 14: {
                boolean checked = ((Boolean) p0).booleanValue();
                ((AlertSoundViewModel) this.receiver).updateAll(new FlagEvent(2, checked));
                return Unit.INSTANCE;
            }
            case 15: {
                boolean checked = ((Boolean) p0).booleanValue();
                ((AlertSoundViewModel) this.receiver).updateAll(new FlagEvent(1, checked));
                return Unit.INSTANCE;
            }
            case 16: {
                String password = (String) p0;
                Intrinsics.checkNotNullParameter(password, "p0");
                PasswordChangeState passwordChangeState = (PasswordChangeState) this.receiver;
                passwordChangeState.getClass();
                MutableStateFlow state = passwordChangeState.state;
                SetPasswordUiState current = (SetPasswordUiState) state.getValue();
                // Only newPassword takes the new value. Every other field is copied from the
                // current state except the fifth argument, which is passed as null, so each edit
                // clears that field.
                state.setValue(current.copy(password, current.getConfirmPassword(), current.getSubmitting(), current.getMessage(), null, current.getSuccess(), current.getShowNetworkGuide(), current.getNeedsRelogin(), current.getWaitSeconds()));
                return Unit.INSTANCE;
            }
            case 17: {
                String confirmation = (String) p0;
                Intrinsics.checkNotNullParameter(confirmation, "p0");
                PasswordChangeState passwordChangeState = (PasswordChangeState) this.receiver;
                passwordChangeState.getClass();
                MutableStateFlow state = passwordChangeState.state;
                SetPasswordUiState current = (SetPasswordUiState) state.getValue();
                // This mirrors case 16 for the confirmation field, again passing null in the fifth
                // position.
                state.setValue(current.copy(current.getNewPassword(), confirmation, current.getSubmitting(), current.getMessage(), null, current.getSuccess(), current.getShowNetworkGuide(), current.getNeedsRelogin(), current.getWaitSeconds()));
                return Unit.INSTANCE;
            }
            case 18: {
                // The smallest working piece of the key-driven focus move: key 7 clears focus
                // (moving focus, keys 6 and 5, needs the compose-internal owner).
                int key = ((Number) p0).intValue();
                FocusManager focusManager = (FocusManager) this.receiver;
                // Any key other than 7 is ignored, and Unit is still returned.
                if (key == 7) {
                    focusManager.clearFocus(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The smallest working piece of the text field's key handler: a printable key-down
                // is handed on as typed text (a surrogate pair above U+FFFF); other keys stay
                // unconsumed.
                KeyEvent keyEvent = (KeyEvent) p0;
                Function1 onText = (Function1) this.receiver;
                // getUnicodeChar returns 0 for keys that produce no character, and the unicodeChar
                // > 0 test rejects those.
                int unicodeChar = keyEvent.getUnicodeChar();
                // All three conditions must hold; the key-up that follows a typed character
                // returns false, so each press yields its text once.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && unicodeChar > 0 && !Character.isISOControl(unicodeChar)) {
                    onText.invoke(new StringBuilder().appendCodePoint(unicodeChar).toString());
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
