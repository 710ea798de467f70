/*
 * Draws the new-password card of the set-password screen and supplies its relogin effect. The card
 * reads SetPasswordUiState through a Compose State for display but writes edits into model.uiState
 * cast to MutableStateFlow, so the State has to be collected from that same flow for typed text to
 * appear. Save calls model.submit, and the outcome comes back through the error, message,
 * submitting and needsRelogin fields; ObserveAndInvokeEffect checks needsRelogin each time it runs
 * and then calls its action.
 */
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The "新密码" card of the set-password screen: new password, confirmation, messages, save and back. */
class PasswordCardContent(
    private val model: PasswordChangeState, private val onBack: () -> Unit, private val state: State<SetPasswordUiState>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The column scope is not used; the body composes straight into the caller's column.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun edit(change: (SetPasswordUiState) -> SetPasswordUiState) {
        // Edits need uiState to be a MutableStateFlow at runtime; any other flow type makes this
        // cast throw ClassCastException on the first keystroke.
        val flow = model.uiState as MutableStateFlow<SetPasswordUiState>
        // Every edit clears both error and message, so an old result disappears as soon as the
        // user types.
        flow.value = change(flow.value).copy(error = null, message = null)
    }

    /**
     * Both fields mask input with PasswordVisualTransformation and share one KeyboardOptions;
     * while submitting, the button reads 保存中… and is disabled, which blocks repeat saves.
     */
    private val body: @Composable () -> Unit = {
        val ui = state.value
        val password = KeyboardOptions(keyboardType = KeyboardType.Password)
        OutlinedTextField(ui.newPassword, { v -> edit { it.copy(newPassword = v) } }, Modifier.fillMaxWidth(),
            label = { Text("新密码") }, visualTransformation = PasswordVisualTransformation(), keyboardOptions = password, singleLine = true)
        OutlinedTextField(ui.confirmPassword, { v -> edit { it.copy(confirmPassword = v) } }, Modifier.fillMaxWidth(),
            label = { Text("确认新密码") }, visualTransformation = PasswordVisualTransformation(), keyboardOptions = password, singleLine = true)
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        ui.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        PingTextButtons.PingTextButton(if (ui.submitting) "保存中…" else "保存密码", { model.submit() }, Modifier.fillMaxWidth(),
            !ui.submitting, null, currentComposer, 0, 16)
        PingTextButtons.PingTextOutlinedButton("返回", onBack, Modifier.fillMaxWidth(), true, currentComposer, 0, 0)
    }
}

/** Runs the action once the collected state asks for a new log-in (set-password: session expired). */
class ObserveAndInvokeEffect(
    private val action: () -> Unit, private val state: State<SetPasswordUiState>, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only needsRelogin is checked and the body does not suspend, so it returns Unit at once;
     * action fires on each run while the flag stays true.
     */
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        if (state.value.needsRelogin) action()
        return Unit
    }
}
