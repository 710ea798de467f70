package app.core;

import java.io.IOException;

/**
 * Login form logic over one state flow; exposedState is the same object as uiState.
 */
public final class LoginViewModel {
   public final AuthService2 repository;
   public final ProviderHandle scope;
   public final Action stateFactory;
   public final AppCallbacks validator;
   public final Repository verification;
   public final StateHolder2 uiState;
   public final StateHolder2 exposedState;
   public Long lastCodeSent;
   public Long lastEmailCodeSent;

   public LoginViewModel(AuthService2 repository, ProviderHandle scope, AppCallbacks validator, Repository verification) {
      Checks.checkNotNullParameter(repository, "repository");
      Checks.checkNotNullParameter(scope, "scope");
      this.repository = repository;
      this.scope = scope;
      this.stateFactory = (Action)(new DeviceInfoSupplier(9));
      this.validator = validator;
      this.verification = verification;
      StateHolder2 state = CoroutineInternals.stateFlow(new PinState(LoginMode.EMAIL_CODE, null, null, null, false, false, null, 0, null, true, 122878));
      this.uiState = state;
      this.exposedState = state;
   }

   public final void onPhoneChanged(String value) throws IOException {
      Checks.checkNotNullParameter(value, "value");
      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      // keep only the digits, at most six of them
      StringBuilder builder = new StringBuilder();
      Appendable digits = (Appendable)builder;
      int index = 0;

      for(int length = value.length(); index < length; ++index) {
         char it = value.charAt(index);
         if (Character.isDigit(it)) {
            digits.append(it);
         }
      }

      String filtered = builder.toString();
      Checks.checkNotNullExpressionValue(filtered, "toString(...)");
      // Character.isDigit also keeps non-ASCII digits; "12a-34 5678" becomes "123456".
      PinState s = PinState.copy(current, null, null, StringUtils.takeFirst(6, filtered), null, null, false, null, 0, false, null, null, false, false, false, null, 130043);
      state.getClass();
      state.updateState(null, s);
   }

   /**
    * The code is stored exactly as typed, with no filtering or length limit.
    */
   public final void onCodeChanged(String value) {
      Checks.checkNotNullParameter(value, "value");
      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      PinState s = PinState.copy(current, null, null, null, value, null, false, null, 0, false, null, null, false, false, false, null, 130039);
      state.getClass();
      state.updateState(null, s);
   }

   /**
    * The phone is checked first; on failure only the error is set and nothing is launched.
    */
   public final void requestSmsCode() {
      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      if (!Checks.isValidPhoneNumber(current.phone)) {
         PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, false, "请输入 11 位手机号", null, false, false, false, null, 130047);
         state.getClass();
         state.updateState(null, s);
         return;
      }

      // State is updated before the launch, so the job starts after the error was cleared.
      PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, true, null, null, false, false, false, null, 129535);
      state.getClass();
      state.updateState(null, s);
      EmailLoginAction action = new EmailLoginAction(this, null);
      CoroutineLauncher.launch(this.scope, null, null, action, 3);
   }

   /**
    * Same guard and state update as requestSmsCode, then the verification job is launched.
    */
   public final void verifyPhoneCode() {
      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      if (!Checks.isValidPhoneNumber(current.phone)) {
         PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, false, "请输入 11 位手机号", null, false, false, false, null, 130047);
         state.getClass();
         state.updateState(null, s);
         return;
      }

      PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, true, null, null, false, false, false, null, 129535);
      state.getClass();
      state.updateState(null, s);
      PhoneCodeJob verifyJob = new PhoneCodeJob(this, null);
      CoroutineLauncher.launch(this.scope, null, null, verifyJob, 3);
   }

   /**
    * Does nothing without a verification repository; the phone is checked before the email, so
    * only the first failure is shown.
    */
   public final void submitLogin() {
      Repository verification = this.verification;
      if (verification == null) {
         return;
      }

      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      if (!Checks.isValidPhoneNumber(current.phone)) {
         PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, false, "请输入 11 位手机号", null, false, false, false, null, 130047);
         state.getClass();
         state.updateState(null, s);
         return;
      }

      EmailValidator.INSTANCE.getClass();
      if (!EmailValidator.isValid(current.email)) {
         PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, false, "邮箱格式不正确：请填写含 @ 的完整邮箱地址", null, false, false, false, null, 130047);
         state.getClass();
         state.updateState(null, s);
         return;
      }

      PinState s = PinState.copy(current, null, null, null, null, null, false, null, 0, true, null, null, false, false, false, null, 129535);
      state.getClass();
      state.updateState(null, s);
      VerificationSender sender = new VerificationSender(this, verification, null);
      CoroutineLauncher.launch(this.scope, null, null, sender, 3);
   }

   public final void selectMode(LoginMode mode) {
      // Email code mode is refused while verification is null; every other mode is always
      // accepted.
      if (mode == LoginMode.EMAIL_CODE && this.verification == null) {
         return;
      }

      StateHolder2 state = this.uiState;
      PinState current = (PinState)state.getValue();
      PinState s = PinState.copy(current, mode, null, null, null, null, false, null, 0, false, null, null, false, false, false, null, 130046);
      state.getClass();
      state.updateState(null, s);
   }
}
