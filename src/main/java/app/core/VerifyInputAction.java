/*
 * Two actions on a ChangeEmailViewModel, chosen by id: 0 validates the email and starts sending a
 * code, while any other id checks the entered code and starts verifying it. Both replace the value
 * of the view model's MutableStateFlow, either with an error message or with a copy marked in
 * progress before a task is launched in the view model's scope.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerifyInputAction implements Function0 {
    public final int id;
    public final ChangeEmailViewModel viewModel;

    public VerifyInputAction(ChangeEmailViewModel changeEmailViewModel, int id) {
        this.id = id;
        this.viewModel = changeEmailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // Validate the address and request a code once the resend countdown has run out
                    ChangeEmailViewModel model = this.viewModel;
                    MutableStateFlow state = model.state;
                    // Only the trimmed copy is validated and handed to the task; the stored email
                    // keeps its spaces.
                    String email = StringsKt.trim((CharSequence) ((ChangeEmailUiState) state.getValue()).getEmail()).toString();
                    if (!EmailValidator.INSTANCE.isValid(email)) {
                        state.setValue(
                                ChangeEmailUiState.copy((ChangeEmailUiState) state.getValue(), null, null, false, 0, false,
                                "\u90ae\u7bb1\u683c\u5f0f\u4e0d\u6b63\u786e\uff08\u9700\u542b @ \u4e0e\u57df\u540d\uff09\uff0c\u8bf7\u6838\u5bf9\u540e\u91cd\u8bd5\u3002",
                                false, 95));
                    } else if (((ChangeEmailUiState) state.getValue()).getCountdownSeconds() <= 0) {
                        // Unlike the error branch, this copy passes true and a null message,
                        // clearing any earlier error before the task launches.
                        state.setValue( ChangeEmailUiState.copy((ChangeEmailUiState) state.getValue(), null, null, false, 0, true, null, false, 79));
                        SendCodeTask task = new SendCodeTask(model, email, null);
                        // The empty context and default start run the task in
                        // model.scope.
                        BuildersKt.launch(model.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    }
                    return Unit.INSTANCE;
                }
            // Every id other than 0 submits the code.
            default:
                {
                    // Submit the entered 6-digit code
                    ChangeEmailViewModel model = this.viewModel;
                    MutableStateFlow state = model.state;
                    String email = StringsKt.trim((CharSequence) ((ChangeEmailUiState) state.getValue()).getEmail()).toString();
                    String code = ((ChangeEmailUiState) state.getValue()).getCode();
                    // Only the length is checked and the code is not trimmed: "12345a" and "
                    // 12345" pass, while "12345" fails.
                    if (code.length() != 6) {
                        state.setValue(
                                ChangeEmailUiState.copy((ChangeEmailUiState) state.getValue(), null, null, false, 0, false,
                                "\u8bf7\u8f93\u5165 6 \u4f4d\u9a8c\u8bc1\u7801\u3002", false, 95));
                    } else {
                        state.setValue( ChangeEmailUiState.copy((ChangeEmailUiState) state.getValue(), null, null, false, 0, true, null, false, 79));
                        // Receives the trimmed email together with the code as stored.
                        VerifyCodeTask task = new VerifyCodeTask(model, email, code, null);
                        BuildersKt.launch(model.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
