/*
 * Holds login form state in one MutableStateFlow of PinState and updates it from input events.
 * Field edits replace the state synchronously. The three submit actions first validate the phone,
 * and on the e-mail path also the email, then write either an error or a sending state, and only
 * after that launch a job in the supplied scope. Each launched job is built with this view model
 * as its argument. The e-mail request and the e-mail mode both require the optional verification
 * repository.
 */
package app.core;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel {
   public final AuthService repository;
   public final CoroutineScope scope;
   /**
    * Defaults to wall-clock milliseconds; it is not a constructor parameter.
    */
   public final Function0<Long> clock;
   public final Function1 validator;
   public final Repository verification;
   public final MutableStateFlow<PinState> uiState;
   /**
    * Refers to the same flow object as uiState, so observers of exposedState see every write made
    * through uiState.
    */
   public final MutableStateFlow<PinState> exposedState;
   public Long lastCodeSent;
   public Long lastEmailCodeSent;

   public LoginViewModel(AuthService repository, CoroutineScope scope, Function1 validator, Repository verification) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.repository = repository;
      this.scope = scope;
      this.clock = () -> System.currentTimeMillis();
      this.validator = validator;
      this.verification = verification;
      MutableStateFlow<PinState> state = StateFlowKt.MutableStateFlow(new PinState());
      this.uiState = state;
      this.exposedState = state;
   }

   public final void onPhoneChanged(String value) throws IOException {
      Intrinsics.checkNotNullParameter(value, "value");
      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      // keep only the digits, at most eleven of them (a full phone number)
      StringBuilder builder = new StringBuilder();
      // Appending through Appendable is why the method declares IOException; a StringBuilder
      // append does not actually throw it.
      Appendable digits = (Appendable)builder;
      int index = 0;

      // Scans every character once, so input of any length is accepted and non-digits are dropped
      // before the eleven-digit cut.
      for(int length = value.length(); index < length; ++index) {
         char it = value.charAt(index);
         if (Character.isDigit(it)) {
            digits.append(it);
         }
      }

      String filtered = builder.toString();
      Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
      // Character.isDigit also keeps non-ASCII digits; "138a-0013 8000x0" becomes "13800138000".
      PinState s = current.withPhone(StringsKt.take(filtered, 11));
      state.getClass();
      state.setValue(s);
   }

   public final void onCodeChanged(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      // The code is stored exactly as typed, with no digit filtering or length limit, unlike the
      // phone.
      PinState s = current.withCode(value);
      state.getClass();
      state.setValue(s);
   }

   /**
    * The phone is checked first; on failure only the error is set and nothing is launched.
    * Otherwise the log-in for the current mode is launched.
    */
   public final void submitLogin() {
      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      // Only the phone is validated on this path; the email is not checked.
      if (!MockAuthService.isValidPhone(current.getPhone())) {
         PinState s = current.withError("请输入 11 位手机号");
         state.getClass();
         state.setValue(s);
         return;
      }

      // The sending state is published before the launch, so observers see it before the job can
      // run.
      PinState s = current.startSending();
      state.getClass();
      state.setValue(s);
      EmailLoginAction action = new EmailLoginAction(this);
      // Launched with an empty extra context and the default start, so the job is scheduled at
      // once in the scope's own context and this method returns without waiting.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.run(continuation));
   }

   /**
    * Same guard and state update as submitLogin, then the SMS code request is launched.
    */
   public final void verifyPhoneCode() {
      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      if (!MockAuthService.isValidPhone(current.getPhone())) {
         PinState s = current.withError("请输入 11 位手机号");
         state.getClass();
         state.setValue(s);
         return;
      }

      PinState s = current.startSending();
      state.getClass();
      state.setValue(s);
      PhoneCodeJob verifyJob = new PhoneCodeJob(this);
      // Same launch pattern as submitLogin, but it runs the phone-code job.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> verifyJob.run(continuation));
   }

   /**
    * Requests an e-mail code. Does nothing without a verification repository; the phone is
    * checked before the email, so only the first failure is shown.
    */
   public final void requestSmsCode() {
      Repository verification = this.verification;
      // Without a repository the call is ignored: no error is written and the state stays
      // unchanged.
      if (verification == null) {
         return;
      }

      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      if (!MockAuthService.isValidPhone(current.getPhone())) {
         PinState s = current.withError("请输入 11 位手机号");
         state.getClass();
         state.setValue(s);
         return;
      }

      if (!EmailValidator.isValid(current.getEmail())) {
         PinState s = current.withError("邮箱格式不正确：请填写含 @ 的完整邮箱地址");
         state.getClass();
         state.setValue(s);
         return;
      }

      PinState s = current.startSending();
      state.getClass();
      state.setValue(s);
      // The sender receives the local repository that was null-checked above.
      VerificationSender sender = new VerificationSender(this, verification);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sender.send(continuation));
   }

   public final void selectMode(LoginMode mode) {
      // E-mail-code mode cannot be entered without a verification repository. Any other mode,
      // including the current one, is always written.
      if (mode == LoginMode.EMAIL_CODE && this.verification == null) {
         return;
      }

      MutableStateFlow<PinState> state = this.uiState;
      PinState current = state.getValue();
      PinState s = current.withMode(mode);
      state.getClass();
      state.setValue(s);
   }
}
