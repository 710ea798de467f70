package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeState {
    public final AuthService setter;
    public final DeviceInfoSupplier passwordProvider;
    public final CoroutineScopeHolder scope;
    public final AppCallbacks callback;
    public final iZ uiState;
    public final iZ state;

    /**
     * state and uiState refer to the same holder, so both see every update.
     */
    public PasswordChangeState(AuthService authService, DeviceInfoSupplier deviceInfoSupplier, CoroutineScopeHolder coroutineScopeHolder, AppCallbacks appCallbacks) {
        Intrinsics.I11(authService, "setter");
        Intrinsics.I11(coroutineScopeHolder, "scope");
        this.setter = authService;
        this.passwordProvider = deviceInfoSupplier;
        this.scope = coroutineScopeHolder;
        this.callback = appCallbacks;
        this.uiState = at.I(new SetPasswordUiState(null, 511, false));
        this.state = this.uiState;
    }

    // Validates the entered passwords and starts the update while the session is still valid.
    public final void submit() {
        // Checks run in a fixed order: session, then match, then emptiness. Two empty fields are
        // equal, so they get the empty-password message. An empty new password with a non-empty
        // confirmation gets the mismatch message.
        iZ stateHolder2 = this.uiState;
        SetPasswordUiState setPasswordUiState = (SetPasswordUiState) stateHolder2.getValue();
        String str = (String) this.passwordProvider.invoke();
        // A null value from passwordProvider, or one rejected by EZ.bl, skips both checks and sets
        // the session-expired message.
        if (str != null && !EZ.bl(str)) {
            if (!Intrinsics.l1(setPasswordUiState.newPassword, setPasswordUiState.confirmPassword)) {
                SetPasswordUiState setPasswordUiStateCopy$default = SetPasswordUiState.copy$default(setPasswordUiState, null, null, false, "两次输入的密码不一致", false, false, 0, 495);
                stateHolder2.getClass();
                stateHolder2.IIl(null, setPasswordUiStateCopy$default);
                return;
            } else if (setPasswordUiState.newPassword.length() == 0) {
                SetPasswordUiState setPasswordUiStateCopy$default2 = SetPasswordUiState.copy$default(setPasswordUiState, null, null, false, "请输入新密码", false, false, 0, 495);
                stateHolder2.getClass();
                stateHolder2.IIl(null, setPasswordUiStateCopy$default2);
                return;
            } else {
                // The true flag is set only on this path, right before the update is launched in
                // scope. The snapshot taken before validation is passed along.
                SetPasswordUiState setPasswordUiStateCopy$default3 = SetPasswordUiState.copy$default(setPasswordUiState, null, null, true, null, false, false, 0, 43);
                stateHolder2.getClass();
                stateHolder2.IIl(null, setPasswordUiStateCopy$default3);
                Pd0.cl(this.scope, null, null, new PasswordUpdater(this, str, setPasswordUiState, null), 3);
                return;
            }
        }
        // Shown when there is no usable session value. It sets a different flag from the
        // validation errors.
        SetPasswordUiState setPasswordUiStateCopy$default4 = SetPasswordUiState.copy$default(setPasswordUiState, null, null, false, "登录状态已失效，请重新登录。", false, true, 0, 367);
        stateHolder2.getClass();
        stateHolder2.IIl(null, setPasswordUiStateCopy$default4);
    }
}
