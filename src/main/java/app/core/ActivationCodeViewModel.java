package app.core;

import java.util.List;
import java.util.Locale;

public final class ActivationCodeViewModel {
    public final CoroutineScopeHolder scope;
    public final StateHolder2 stateRef;
    public final StateHolder2 uiState;
    public final ActionLambda3 listener;
    public final AuthSessionManager executor;

    public ActivationCodeViewModel(AuthSessionManager executor, CoroutineScopeHolder scope, ActionLambda3 listener) {
        this.executor = executor;
        this.scope = scope;
        this.listener = listener;
        StateHolder2 stateHolder = StateHolders.create(new RedeemUiState());
        this.stateRef = stateHolder;
        this.uiState = stateHolder;
    }

    public final void validateCode() {
        StateHolder2 state = this.stateRef;
        String input = ((RedeemUiState) state.getValue()).input;
        String trimmed = StringUtils.trim(input).toString();
        Locale locale = Locale.ROOT;
        String upperCase = trimmed.toUpperCase(locale);
        NullChecks.checkExpressionValue(upperCase, "toUpperCase(...)");
        // Spaces count as separators, so " pt abc 123 " becomes "PT-ABC-123" and splits into PT,
        // ABC and 123.
        List dashParts = StringUtils.split(StringReplacer.replace(upperCase, ' ', '-'), new String[]{"-", "--"});
        String code;
        // With no separator found, the trimmed input is used as is, only upper-cased.
        if (dashParts.size() == 1) {
            code = StringUtils.trim(input).toString().toUpperCase(locale);
            NullChecks.checkExpressionValue(code, "toUpperCase(...)");
        } else {
            code = CollectionUtils.joinToString(dashParts, "-", null, null, null, 62);
        }
        String normalized = StringUtils.trim(code).toString().toUpperCase(locale);
        NullChecks.checkExpressionValue(normalized, "toUpperCase(...)");
        boolean valid = false;
        if (StringReplacer.startsWith(normalized, "PT-")) {
            List segments = StringUtils.split(normalized, new String[]{"-"});
            // The prefix plus at least two groups is required, so "PT-ABC" fails even though ABC
            // is well formed.
            if (segments.size() >= 3) {
                valid = true;
                // every group after the "PT" prefix must hold 3 to 6 letters or digits
                for (String segment : (List<String>) CollectionUtils.drop(segments, 1)) {
                    // Lengths 3 to 6 inclusive pass; isLetterOrDigit also accepts non-ASCII
                    // letters and digits.
                    boolean segmentValid = 3 <= segment.length() && segment.length() < 7;
                    for (int i = 0; segmentValid && i < segment.length(); i++) {
                        if (!Character.isLetterOrDigit(segment.charAt(i))) {
                            segmentValid = false;
                        }
                    }
                    if (!segmentValid) {
                        valid = false;
                        break;
                    }
                }
            }
        }
        if (!valid) {
            state.updateState(null, RedeemUiState.copy$default((RedeemUiState) state.getValue(), null, false, new FailureResult("code_format", "卡密格式应为 PT-XXXX-XXXX-XXXX，请核对后重试。", null), false, 0, 27));
        } else {
            state.updateState(null, RedeemUiState.copy$default((RedeemUiState) state.getValue(), null, true, null, false, 0, 25));
            // The redeemer receives the joined code; the normalized string only feeds the format
            // check.
            CoroutineLauncher.launch$default(this.scope, null, null, new CodeRedeemer(this, code, null), 3);
        }
    }
}
