package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Locale;

/**
 * Single-argument function that forwards to one receiver method. functionId picks the case that
 * runs, and p0 must have the type that case casts to, or a ClassCastException follows.
 */
public final class FunctionAdapter extends AdaptedFunction implements Function1 {
    // Selects which receiver method this reference forwards to.
    public final int functionId;

    /**
     * The last int becomes functionId. The other arguments go to AdaptedFunction in a different
     * order, with i1 second.
     */
    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i1, int i2) {
        super(i, i1, cls, obj, str, str2);
        this.functionId = i2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.functionId) {
            case 0: {
                Action action = (Action) p0;
                Owner owner = (Owner) this.receiver;
                MutableVector items = owner.items;
                // Keeps items free of duplicates: an action already present is not added again.
                if (!items.contains(action)) {
                    items.add(action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int direction = ((FocusDirection) p0).value;
                Owner owner = (Owner) this.receiver;
                owner.getClass();
                boolean moved = false;
                // Directions 7 and 8 never move focus here and report false without any search.
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    Number directionKey = FocusUtils.directionKey(direction);
                    // A direction with no key mapping throws instead of returning false.
                    if (directionKey != null) {
                        int androidDirection = directionKey.intValue();
                        FocusRect focusRect = owner.focusRect();
                        Rect rect = focusRect != null ? RectConverter.toRect(focusRect) : null;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        // With a focus rect, the search starts from that rect. Without one, it
                        // starts from the view that currently has focus inside owner.
                        View nextView = rect == null ? focusFinder.findNextFocus(owner, owner.findFocus(), androidDirection) : focusFinder.findNextFocusFromRect(owner, rect, androidDirection);
                        if (nextView != null) {
                            moved = FocusUtils.requestFocusInDirection(nextView, androidDirection, rect);
                        }
                        // False when no candidate view exists or the candidate refuses focus.
                        return Boolean.valueOf(moved);
                    }
                    throw new IllegalStateException("Invalid focus direction");
                }
                return Boolean.FALSE;
            }
            case 2: {
                String email = (String) p0;
                Intrinsics.checkNotNullParameter(email, "p0");
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) this.receiver;
                changeEmailViewModel.getClass();
                StateHolder2 uiState = changeEmailViewModel.uiState;
                // Reads the current state and writes back a copy holding the email exactly as
                // entered, without trimming.
                uiState.update(null, ChangeEmailUiState.copy((ChangeEmailUiState) uiState.getValue(), email, null, false, 0, false, null, false, 30));
                return Unit.INSTANCE;
            }
            case 3: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) this.receiver;
                changeEmailViewModel.getClass();
                StateHolder2 uiState = changeEmailViewModel.uiState;
                ChangeEmailUiState current = (ChangeEmailUiState) uiState.getValue();
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    // Character.isDigit also accepts non-ASCII digits, so digits from other
                    // scripts pass the filter.
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String digitsOnly = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitsOnly, "toString(...)");
                // Example: "12 34-56a78" becomes "12345678" before truncate is applied with a
                // limit of 6.
                uiState.update(null, ChangeEmailUiState.copy(current, null, StringExtensions.truncate(6, digitsOnly), false, 0, false, null, false, 93));
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) p0;
                ((ErrorHandler) this.receiver).onError(error);
                return Unit.INSTANCE;
            }
            case 5: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                StateHolder2 uiState = loginViewModel.uiState;
                // The stored value is trimmed at both ends; inner spaces stay.
                uiState.update(null, PinState.copy((PinState) uiState.getValue(), null, null, null, null, StringExtensions.trim(input).toString(), false, null, 0, false, null, null, false, false, false, null, 130031));
                return Unit.INSTANCE;
            }
            case 6: {
                String phone = (String) p0;
                Intrinsics.checkNotNullParameter(phone, "p0");
                ((LoginViewModel) this.receiver).onPhoneChanged(phone);
                return Unit.INSTANCE;
            }
            case 7: {
                String code = (String) p0;
                Intrinsics.checkNotNullParameter(code, "p0");
                ((LoginViewModel) this.receiver).onCodeChanged(code);
                return Unit.INSTANCE;
            }
            case 8: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                StateHolder2 uiState = loginViewModel.uiState;
                PinState pinState = (PinState) uiState.getValue();
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String digitsOnly = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitsOnly, "toString(...)");
                // Same digit filter as case 3, with a limit of 11 instead of 6.
                uiState.update(null, PinState.copy(pinState, null, StringExtensions.truncate(11, digitsOnly), null, null, null, false, null, 0, false, null, null, false, false, false, null, 130045));
                return Unit.INSTANCE;
            }
            case 9: {
                String code = (String) p0;
                Intrinsics.checkNotNullParameter(code, "p0");
                ((LoginViewModel) this.receiver).onCodeChanged(code);
                return Unit.INSTANCE;
            }
            case 10: {
                String phone = (String) p0;
                Intrinsics.checkNotNullParameter(phone, "p0");
                ((LoginViewModel) this.receiver).onPhoneChanged(phone);
                return Unit.INSTANCE;
            }
            case 11: {
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                ActivationCodeViewModel activationCodeViewModel = (ActivationCodeViewModel) this.receiver;
                activationCodeViewModel.getClass();
                StateHolder2 uiState = activationCodeViewModel.uiState;
                RedeemUiState redeemUiState = (RedeemUiState) uiState.getValue();
                CodeNormalizer.INSTANCE.getClass();
                // Locale.ROOT keeps upper-casing independent of the device language; a Turkish
                // locale, for example, would map 'i' to a dotted capital I.
                String upperCase = StringExtensions.trim(input).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Example: "  ab cd 12 " becomes "AB-CD-12". Trimming first means no leading or
                // trailing hyphen appears.
                uiState.update(null, RedeemUiState.copy(redeemUiState, StringReplacer.replace(upperCase, ' ', '-'), false, null, false, 0, 26));
                return Unit.INSTANCE;
            }
            case 12: {
                int seconds = ((Number) p0).intValue();
                ((DurationFormatter) this.receiver).getClass();
                // Only the receiver's type is checked; the formatting itself is static.
                return DurationFormatter.formatDuration(seconds);
            }
            case 13: {
                boolean checked = ((Boolean) p0).booleanValue();
                AlertSoundViewModel alertSoundViewModel = (AlertSoundViewModel) this.receiver;
                alertSoundViewModel.getClass();
                // Cases 13 to 15 differ only in the first FlagEvent argument, so each id must stay
                // paired with its number.
                alertSoundViewModel.updateAll(new FlagEvent(3, checked));
                return Unit.INSTANCE;
            }
            case 14: {
                boolean checked = ((Boolean) p0).booleanValue();
                AlertSoundViewModel alertSoundViewModel = (AlertSoundViewModel) this.receiver;
                alertSoundViewModel.getClass();
                alertSoundViewModel.updateAll(new FlagEvent(2, checked));
                return Unit.INSTANCE;
            }
            case 15: {
                boolean checked = ((Boolean) p0).booleanValue();
                AlertSoundViewModel alertSoundViewModel = (AlertSoundViewModel) this.receiver;
                alertSoundViewModel.getClass();
                alertSoundViewModel.updateAll(new FlagEvent(1, checked));
                return Unit.INSTANCE;
            }
            case 16: {
                String password = (String) p0;
                Intrinsics.checkNotNullParameter(password, "p0");
                PasswordChangeState passwordChangeState = (PasswordChangeState) this.receiver;
                passwordChangeState.getClass();
                StateHolder2 state = passwordChangeState.state;
                // The password and its confirmation (case 17) are both stored as typed, with no
                // trimming.
                state.update(null, SetPasswordUiState.copy((SetPasswordUiState) state.getValue(), password, null, false, null, false, false, 0, 302));
                return Unit.INSTANCE;
            }
            case 17: {
                String confirmation = (String) p0;
                Intrinsics.checkNotNullParameter(confirmation, "p0");
                PasswordChangeState passwordChangeState = (PasswordChangeState) this.receiver;
                passwordChangeState.getClass();
                StateHolder2 state = passwordChangeState.state;
                state.update(null, SetPasswordUiState.copy((SetPasswordUiState) state.getValue(), null, confirmation, false, null, false, false, 0, 493));
                return Unit.INSTANCE;
            }
            case 18: {
                int key = ((FocusMoveKey) p0).value;
                FocusNode focusNode = (FocusNode) this.receiver;
                focusNode.getClass();
                // Keys 6 and 5 go to the focus owner found above head, key 7 clears focus, and any
                // other key does nothing.
                boolean isNext = FocusMoveKey.isSame(key, 6);
                FocusNode head = (FocusNode) focusNode.chain.head;
                if (isNext) {
                    ((androidx.compose.ui.focus.l) ((FocusOwner) AtomicHelper.findAncestor(head, Errors.FOCUS_KEY))).Il(1);
                } else if (FocusMoveKey.isSame(key, 5)) {
                    ((androidx.compose.ui.focus.l) ((FocusOwner) AtomicHelper.findAncestor(head, Errors.FOCUS_KEY))).Il(2);
                } else if (FocusMoveKey.isSame(key, 7)) {
                    ((FocusManager) head.focusManager()).clearFocus();
                }
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper) p0).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                keyInputHandler.getClass();
                int action = keyEvent.getAction();
                boolean consumed = false;
                TextEvent textEvent;
                Integer codePoint;
                // Printable key-down events are turned into typed text.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())
                        && (codePoint = keyInputHandler.keyCodes.codePointOf(keyEvent)) != null) {
                    int value = codePoint.intValue();
                    // appendCodePoint writes a surrogate pair for code points above U+FFFF, so the
                    // text may be two chars long.
                    String text = new StringBuilder().appendCodePoint(value).toString();
                    textEvent = new TextEvent(text, 1);
                } else {
                    textEvent = null;
                }
                PendingState pending = keyInputHandler.pending;
                boolean acceptsText = keyInputHandler.acceptsText;
                // A printable key that arrives while text is not accepted stays unconsumed and is
                // not passed to command mapping.
                if (textEvent != null) {
                    if (acceptsText) {
                        keyInputHandler.dispatch(AtomicHelper.toCommand(textEvent));
                        // Pending state is cleared only after text has been dispatched.
                        pending.value = null;
                        consumed = true;
                    }
                } else if (Intrinsics.l1l(InputUtils.metaFlags(keyEvent), 2)) {
                    int command = keyInputHandler.keyMapping.map(keyEvent);
                    // Command 0 means no mapping. Commands that edit text also require
                    // acceptsText; other commands run regardless.
                    if (command != 0 && (!KeyCommands.editsText(command) || acceptsText)) {
                        BooleanHolder handled = new BooleanHolder();
                        handled.value = true;
                        KeyCommandAction commandAction = new KeyCommandAction(command, keyInputHandler, handled);
                        LayoutResult layoutResult = keyInputHandler.layout.getResult();
                        FieldValue fieldValue = keyInputHandler.fieldValue;
                        PositionMapping positionMapping = keyInputHandler.positionMapping;
                        PreparedSelection preparedSelection = new PreparedSelection(fieldValue, positionMapping, layoutResult, pending);
                        commandAction.invoke(preparedSelection);
                        // onValueChange fires only when the command changed the selection or the
                        // text, so a no-op command causes no update.
                        if (!SelectionRange.isSame(preparedSelection.selection, fieldValue.selection) || !Intrinsics.areEqual(preparedSelection.text, fieldValue.text)) {
                            long selection = preparedSelection.selection;
                            FieldValue newValue = FieldValue.copy(fieldValue, preparedSelection.text, selection, 4);
                            keyInputHandler.onValueChange.invoke(newValue);
                        }
                        EditHistory editHistory = keyInputHandler.editHistory;
                        if (editHistory != null) {
                            // Set after every command that runs, even one that changed nothing.
                            editHistory.forceNextSnapshot = true;
                        }
                        // The command action may clear handled, so a command that ran can still
                        // report the key as unconsumed.
                        consumed = handled.value;
                    }
                }
                return Boolean.valueOf(consumed);
            }
        }
    }
}
