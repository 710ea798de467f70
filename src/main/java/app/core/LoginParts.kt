/*
 * Builds the login screen's Compose pieces: fixed label and banner slots, two effect bodies, the
 * code-button action, and the page that lays out mode tabs, the phone field, the current mode's
 * fields, messages and buttons. LoginPage reads one PinState snapshot per composition and sends
 * field edits, tab clicks and submit clicks to LoginViewModel, so the view model holds all the
 * form state. The effect classes are Function2 bodies a launched effect can call: LoginStateEffect
 * checks success each time it runs, and LoginStartEffect hands its coroutine to
 * viewModel.pollOverlay.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The login form's field labels and the two small surfaces' contents. */
object LoginLabels {
    /**
     * Each label is a stored lambda, so every recomposition passes the same instance to its text
     * field; fieldLabel takes the label text, two flags and the composer arguments positionally,
     * in the same shape as the code, SMS and password labels below.
     */
    @JvmField val phoneLabel: @Composable () -> Unit = { LoginScreenKt.fieldLabel("手机号", true, false, currentComposer, 0, 0) }
    /**
     * The e-mail and set-password labels delegate to their own composable singletons instead of
     * calling fieldLabel.
     */
    @JvmField val emailLabel: @Composable () -> Unit = { EmailLabelContent.INSTANCE.invoke(currentComposer, 0) }
    @JvmField val emailCodeLabel: @Composable () -> Unit = { LoginScreenKt.fieldLabel("邮箱验证码", true, false, currentComposer, 0, 0) }
    @JvmField val smsCodeLabel: @Composable () -> Unit = { LoginScreenKt.fieldLabel("短信验证码", true, false, currentComposer, 0, 0) }
    @JvmField val emailPasswordLabel: @Composable () -> Unit = { SetPasswordLabel.INSTANCE.invoke(currentComposer, 0) }
    @JvmField val passwordLabel: @Composable () -> Unit = { LoginScreenKt.fieldLabel("密码", true, false, currentComposer, 0, 0) }
    @JvmField val optionalBadgeContent: @Composable () -> Unit = { Text("可选", style = MaterialTheme.typography.labelSmall) }
    /**
     * Warns that codes were requested too often and to wait out the countdown; the 12dp padding
     * sits on the Text itself, so whatever holds this content gets the spacing without adding its
     * own.
     */
    @JvmField val amberBannerContent: @Composable () -> Unit = {
        Text("发送过于频繁，请等倒计时结束后再试。", Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** Runs onSuccess once the collected login state says the log-in succeeded. */
class LoginStateEffect(
    private val onSuccess: () -> Unit, private val state: State<PinState>, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is not used and the body does not suspend, so it returns Unit directly;
     * state.value is read when the body runs, so onSuccess fires only if success is already true
     * at that moment.
     */
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        if (state.value.success) onSuccess()
        return Unit
    }
}

/** Started once with the screen: ticks the resend countdown (pollOverlay). */
class LoginStartEffect(
    private val viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The work is kept as a suspend lambda so invoke can run it with the caller's scope and
     * continuation; whatever pollOverlay suspends on suspends this effect too.
     */
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.pollOverlay() }
    /**
     * A suspend lambda with a receiver is a Function2 over receiver and continuation, which is why
     * this cast holds; a COROUTINE_SUSPENDED result is passed back to the caller unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, c)
}

/** The code buttons: 0 requests the SMS code, 1 the e-mail code. */
class ResendAction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    /**
     * kind picks the view-model call: 0 calls verifyPhoneCode and any other value calls
     * requestSmsCode.
     */
    override fun invoke() {
        if (kind == 0) viewModel.verifyPhoneCode() else viewModel.requestSmsCode()
    }
}

/** The page under the scaffold's title: mode tabs, phone, the mode's fields, messages, submit and skip. */
@Composable
fun LoginPage(viewModel: LoginViewModel, state: State<PinState>, onSkip: () -> Unit) {
    // One snapshot per composition, so every widget below sees the same values; reading
    // state.value here makes the page recompose on each state change.
    val ui = state.value
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // The e-mail tab's third argument is true only while viewModel.verification is non-null,
        // whereas the SMS and password tabs always pass true.
        LoginScreenKt.tabButton("邮箱登录", ui.mode == LoginMode.EMAIL_CODE, viewModel.verification != null,
            { viewModel.selectMode(LoginMode.EMAIL_CODE) }, currentComposer, 0)
        LoginScreenKt.tabButton("短信登录", ui.mode == LoginMode.SMS, true, { viewModel.selectMode(LoginMode.SMS) }, currentComposer, 0)
        LoginScreenKt.tabButton("密码登录", ui.mode == LoginMode.PASSWORD, true, { viewModel.selectMode(LoginMode.PASSWORD) }, currentComposer, 0)
    }
    // The phone field is shown in every mode and sends each keystroke to onPhoneChanged; the Phone
    // keyboard type only picks the soft keyboard and does not limit what can be typed.
    OutlinedTextField(ui.phone, { viewModel.onPhoneChanged(it) }, Modifier.fillMaxWidth(), label = LoginLabels.phoneLabel,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true)
    // The fields under the phone field follow ui.mode, so switching tabs swaps just this block.
    when (ui.mode) {
        LoginMode.EMAIL_CODE -> LoginScreenKt.emailCodeFields(viewModel, ui, currentComposer)
        LoginMode.SMS -> LoginScreenKt.smsCodeFields(viewModel, ui, currentComposer)
        LoginMode.PASSWORD -> LoginScreenKt.passwordFields(viewModel, ui, currentComposer)
    }
    // The error and info lines appear only when their message is non-null, and both can show at
    // once.
    ui.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    ui.infoMessage?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall) }
    // The button reads 重试 while canRetry is set and 登录 otherwise, and is disabled while sending,
    // so a second tap cannot start another submit.
    PingTextButtons.PingTextButton(if (ui.canRetry) "重试" else "登录", { viewModel.submitLogin() }, Modifier.fillMaxWidth(),
        !ui.sending, null, currentComposer, 0, 16)
    // onSkip is passed straight through, so what skipping the login does is up to the caller.
    TextButton(onSkip, Modifier.fillMaxWidth()) { Text("暂不登录") }
}
