/*
 * Holds the UI state of a set-password form and runs its submission. uiState is a MutableStateFlow
 * of SetPasswordUiState, also exposed as state. submit reads the current state and the string from
 * passwordProvider and writes one of three error states or a submitting state back into the flow.
 * On success it launches PasswordUpdater in scope. passwordProvider and callback are not
 * null-checked in the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PasswordChangeState {
    public final TokenStore setter;
    public final Function0 passwordProvider;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final MutableStateFlow uiState;
    /**
     * The same flow object as uiState, not a read-only copy, so writes through either are seen by
     * both.
     */
    public final MutableStateFlow state;

    public PasswordChangeState(TokenStore authService, Function0 deviceInfoSupplier, CoroutineScope coroutineScopeHolder, Function1 appCallbacks) {
        Intrinsics.checkNotNullParameter(authService, "setter");
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "scope");
        this.setter = authService;
        this.passwordProvider = deviceInfoSupplier;
        this.scope = coroutineScopeHolder;
        this.callback = appCallbacks;
        // Starts from a default SetPasswordUiState built with no arguments.
        this.uiState = StateFlowKt.MutableStateFlow(new SetPasswordUiState());
        this.state = this.uiState;
    }

    // Validates the entered passwords and starts the update while the session is still valid.
    public final void submit() {
        MutableStateFlow stateHolder2 = this.uiState;
        // Snapshot taken once; every branch below builds its new state from this value, so an edit
        // made by another writer in between is overwritten.
        SetPasswordUiState setPasswordUiState = (SetPasswordUiState) stateHolder2.getValue();
        String str = (String) this.passwordProvider.invoke();
        // A null or blank provider string skips all password checks and falls through to the error
        // at the end, which also sets the relogin flag.
        if (str != null && !StringsKt.isBlank(str)) {
            // The mismatch check runs before the empty check. For example, new "" with confirm "x"
            // gives the mismatch message, and both "" give the enter-new-password message.
            if (!Intrinsics.areEqual(setPasswordUiState.getNewPassword(), setPasswordUiState.getConfirmPassword())) {
                SetPasswordUiState setPasswordUiStateCopy$default = withError(setPasswordUiState, "两次输入的密码不一致", false);
                stateHolder2.getClass();
                stateHolder2.setValue(setPasswordUiStateCopy$default);
                return;
            } else if (setPasswordUiState.getNewPassword().length() == 0) {
                SetPasswordUiState setPasswordUiStateCopy$default2 = withError(setPasswordUiState, "请输入新密码", false);
                stateHolder2.getClass();
                stateHolder2.setValue(setPasswordUiStateCopy$default2);
                return;
            } else {
                // Sets submitting to true, clears the error and resets showNetworkGuide,
                // needsRelogin and waitSeconds to false, false and 0, keeping the passwords,
                // message and success.
                SetPasswordUiState setPasswordUiStateCopy$default3 = setPasswordUiState.copy(setPasswordUiState.getNewPassword(), setPasswordUiState.getConfirmPassword(), true, setPasswordUiState.getMessage(), null, setPasswordUiState.getSuccess(), false, false, 0);
                stateHolder2.getClass();
                stateHolder2.setValue(setPasswordUiStateCopy$default3);
                // The coroutine gets the provider string and the snapshot taken before submitting
                // was set, not the state just written.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PasswordUpdaterKt.PasswordUpdater(this, str, setPasswordUiState, continuation));
                return;
            }
        }
        // The provider string was null or blank; needsRelogin is set to true.
        SetPasswordUiState setPasswordUiStateCopy$default4 = withError(setPasswordUiState, "登录状态已失效，请重新登录。", true);
        stateHolder2.getClass();
        stateHolder2.setValue(setPasswordUiStateCopy$default4);
    }

    /** The state with only the error (and the relogin flag) changed. */
    private static SetPasswordUiState withError(SetPasswordUiState s, String error, boolean needsRelogin) {
        // Every other field is carried over as it is, including submitting and waitSeconds.
        return s.copy(s.getNewPassword(), s.getConfirmPassword(), s.getSubmitting(), s.getMessage(), error, s.getSuccess(), s.getShowNetworkGuide(), needsRelogin, s.getWaitSeconds());
    }
}
