/*
 * Keeps the activation-code screen's state in one MutableStateFlow and checks a code before it is
 * redeemed. setInput rewrites the typed text into a normalized form and clears the previous
 * outcome. validateCode normalizes the stored input again and checks it against the PT-prefixed
 * group pattern. On failure it posts a code_format failure into the state. On success it updates
 * the state first, then launches a CodeRedeemer coroutine on the supplied scope with this view
 * model and the normalized code.
 */
package app.core;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivationCodeViewModel {
    public final CoroutineScope scope;
    /**
     * stateRef and uiState hold the same flow instance, so a write through stateRef is seen by
     * anyone collecting uiState.
     */
    public final MutableStateFlow stateRef;
    public final MutableStateFlow uiState;
    public final Function0 listener;
    public final AuthSessionManager executor;

    public ActivationCodeViewModel(AuthSessionManager executor, CoroutineScope scope, Function0 listener) {
        this.executor = executor;
        this.scope = scope;
        this.listener = listener;
        MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new RedeemUiState());
        this.stateRef = stateHolder;
        this.uiState = stateHolder;
    }

    /** The text field's change: the typed code, trimmed, upper-cased, spaces as dashes; a new entry clears the last outcome. */
    public final void setInput(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String upperCase = StringsKt.trim((CharSequence) input).toString().toUpperCase(Locale.ROOT);
        this.stateRef.setValue(RedeemUiState.copy((RedeemUiState) this.stateRef.getValue(), StringsKt.replace(upperCase, ' ', '-', false), false, null, false, 0, 26));
    }

    /**
     * Reads the stored input rather than taking a parameter, so setInput must have stored the text
     * first; validation can call setValue at most once per call.
     */
    public final void validateCode() {
        MutableStateFlow state = this.stateRef;
        String input = ((RedeemUiState) state.getValue()).input;
        String trimmed = StringsKt.trim((CharSequence) input).toString();
        Locale locale = Locale.ROOT;
        String upperCase = trimmed.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Spaces become dashes and the text is split on dashes. For example, " pt 1234 abcd"
        // becomes "PT 1234 ABCD", then "PT-1234-ABCD", which splits into [PT, 1234, ABCD].
        List dashParts = StringsKt.split(StringsKt.replace(upperCase, ' ', '-', false), new String[]{"-", "--"}, false, 0);
        String code;
        // A single part means no space or dash was found, so the trimmed, upper-cased input is
        // used as is; otherwise the parts are rejoined with single dashes.
        if (dashParts.size() == 1) {
            code = StringsKt.trim((CharSequence) input).toString().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(code, "toUpperCase(...)");
        } else {
            code = CollectionsKt.joinToString(dashParts, "-", "", "", -1, "...", null);
        }
        String normalized = StringsKt.trim((CharSequence) code).toString().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalized, "toUpperCase(...)");
        boolean valid = false;
        // Anything not beginning with "PT-" leaves valid false and falls through to the format
        // failure.
        if (StringsKt.startsWith(normalized, "PT-", false)) {
            List segments = StringsKt.split(normalized, new String[]{"-"}, false, 0);
            // At least the prefix plus two groups are required, so "PT-ABCD" (two segments) is
            // rejected.
            if (segments.size() >= 3) {
                valid = true;
                // every group after the "PT" prefix must hold 3 to 6 letters or digits
                for (String segment : (List<String>) CollectionsKt.drop(segments, 1)) {
                    // The length must be 3 to 6. "PT-AB-1234" fails on "AB", and an empty group
                    // from a doubled dash fails with length 0.
                    boolean segmentValid = 3 <= segment.length() && segment.length() < 7;
                    for (int i = 0; segmentValid && i < segment.length(); i++) {
                        if (!Character.isLetterOrDigit(segment.charAt(i))) {
                            segmentValid = false;
                        }
                    }
                    // One bad group is enough to reject the whole code, so the loop stops there.
                    if (!segmentValid) {
                        valid = false;
                        break;
                    }
                }
            }
        }
        if (!valid) {
            // The failure carries the key "code_format" and a user-facing message that shows the
            // expected PT-XXXX-XXXX-XXXX shape.
            state.setValue(RedeemUiState.copy((RedeemUiState) state.getValue(), null, false, new FailureResult("code_format", "卡密格式应为 PT-XXXX-XXXX-XXXX，请核对后重试。", null), false, 0, 27));
        } else {
            // The state is written before the launch, so collectors see this update before the
            // redeeming coroutine runs.
            state.setValue(RedeemUiState.copy((RedeemUiState) state.getValue(), null, true, null, false, 0, 25));
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeRedeemer(this, code, null));
        }
    }
}
