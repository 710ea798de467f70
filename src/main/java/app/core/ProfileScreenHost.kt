/*
 * Renders the profile page: two state holders are built once per Context, their flows are
 * collected, and the scaffold of section cards is shown with any open dialogs. The change-email
 * and diagnostics views replace the whole page while their flags are set. Dialog flags live in
 * remembered MutableState objects. The objects go to ProfileSectionsContent so the cards can open
 * the dialogs and views, and the dialogs write the flags back through local delegates.
 * RedPillButton forwards to DangerButton, and raw casts the cards lambda to whatever type
 * PageScaffold expects.
 */
@file:JvmName("ProfileScreenHost")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun ProfileScreen(
    onWizard: () -> Unit = {},
    onLogin: () -> Unit = {},
    onVip: () -> Unit = {},
    onRedeem: () -> Unit = {},
    onPassword: () -> Unit = {},
) {
    val ctx = LocalContext.current
    // Keyed on ctx, so a new Context builds a new view model. AppDependencies.initialize runs before
    // any AppDependencies field is read.
    val settingsViewModel = remember(ctx) {
            AppDependencies.INSTANCE.initialize(ctx)
            // The same store feeds the view model and gives the snapshot read below to seed its
            // state.
            val permissionSource = AppDependencies.sessionStore!!
            SettingsViewModel(
                AppDependencies.settings!!,
                permissionSource,
                AppDependencies.applicationScope,
                { System.currentTimeMillis() },
                { ZoneId.systemDefault() },
            ).also { viewModel ->
                // Seed the permission checklist so the first frame already shows it
                val snapshot = permissionSource.checkPermissions()
                // copy keeps all other state fields. allPermissionsGranted is true only when every
                // item's granted is exactly true, so items with true, true and null give false. An
                // empty item list gives true.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    permissionItems = PermissionUtils.buildItems(snapshot),
                    allPermissionsGranted = PermissionUtils.buildItems(snapshot).all { it.granted == true },
                    fullScreenIntentWarning = if (snapshot.fullScreenIntent == false) {
                        "锁屏全屏提醒未开启：Android 14+ 需手动允许「全屏意图」，否则锁屏提醒降级为横幅通知。"
                    } else {
                        // A null fullScreenIntent, like true, leaves the warning null; only an
                        // explicit false shows it.
                        null
                    },
                )
            }
    }
    // Remembered with no key, so the zone is fixed at first composition and kept across Context
    // changes. The pattern yields a ten-character year-month-day string.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault()) }
    val accountViewModel = remember(ctx) {
        // The date formatting lambda captures dateFormatter and turns epoch milliseconds into that
        // formatted day.
        AccountStateHolder(AppDependencies.emailLoginController!!, AppDependencies.applicationScope) { it: Long -> dateFormatter.format(java.time.Instant.ofEpochMilli(it)) }
    }
    // Kept as a State object rather than a delegate because ProfileSectionsContent reads it
    // directly.
    val uiState = settingsViewModel.uiState.collectAsState()
    val accountStateValue = accountViewModel.state.collectAsState()
    // accountStateValue goes to the section cards, while this delegate reads the same state here.
    val accountState by accountStateValue
    // Confirm and view flags are held as MutableState objects the cards can set; the delegates
    // read and write the same state.
    val logoutConfirmState = remember { mutableStateOf(false) }
    var showLogoutConfirm by logoutConfirmState
    val deleteConfirmState = remember { mutableStateOf(false) }
    var showDeleteConfirm by deleteConfirmState
    // deleteDraft and deleteMessage are cleared together whenever the delete dialog is dismissed
    // or cancelled.
    var deleteDraft by remember { mutableStateOf("") }
    var deleteMessage by remember { mutableStateOf<String?>(null) }
    var showNicknameDialog by remember { mutableStateOf(false) }
    val changeEmailState = remember { mutableStateOf(false) }
    var showChangeEmail by changeEmailState
    val diagnosticsState = remember { mutableStateOf(false) }
    var showDiagnostics by diagnosticsState
    var nicknameDraft by remember { mutableStateOf("") }
    var nicknameError by remember { mutableStateOf<String?>(null) }
    // Nickname dialog state starts empty each time the screen enters composition.
    var showNicknameSaved by remember { mutableStateOf(false) }

    // The early return skips the scaffold and every dialog while this view shows. Both callbacks
    // hide it and reset the reset-email state; only the first also clears the account error.
    if (showChangeEmail) {
        ChangeEmailScreenKt.ChangeEmailScreen(
            { showChangeEmail = false; accountViewModel.resetResetEmailState(); accountViewModel.clearError() },
            { showChangeEmail = false; accountViewModel.resetResetEmailState() },
            currentComposer, 0, 0,
        )
        return
    }

    // Checked after change-email, so that view wins if both flags are set.
    if (showDiagnostics) {
        DiagnosticsScreen(
            onBack = { showDiagnostics = false },
        )
        return
    }

    // Role rank 0 gives false and rank 1 or more gives true; the negation goes to the cards.
    val isVip = accountState.role.rank >= 1

    // The nickname dialog is opened through a callback rather than a shared state object.
    val cards: @Composable () -> Unit = {
        // The cards: 账号 (vip, password, login), 卡密与档位 (redeem, vip, log out, delete),
        // 提醒设置 (vip, wizard) and 关于 (diagnostics); the states open this screen's views.
        ProfileSectionsContent(
            onVip, onPassword, onLogin, accountStateValue, changeEmailState, onRedeem, logoutConfirmState,
            deleteConfirmState, !isVip, settingsViewModel, uiState, onWizard, diagnosticsState,
            { showNicknameDialog = true },
        ).invoke(currentComposer, 0)
    }
    // Dialogs below are composed after the scaffold within the same call.
    PageScaffoldKt.PageScaffold("我的", null, raw(cards), currentComposer, 0, 0)

    // Logout confirmation dialog
    if (showLogoutConfirm) {
        // Confirm closes the dialog before calling signOut; dismissing or cancelling only closes
        // it.
        AlertDialog(
            onDismissRequest = { showLogoutConfirm = false },
            confirmButton = {
                RedPillButton(
                    text = "退出登录",
                    onClick = { showLogoutConfirm = false; accountViewModel.signOut() },
                )
            },
            dismissButton = {
                TextButton(onClick = { showLogoutConfirm = false }) { Text("取消") }
            },
            title = {
                Text(
                    text = "确认退出登录",
                    style = MaterialTheme.typography.titleMedium,
                )
            },
            text = {
                Text(
                    text = "退出后需要重新登录才能使用，确定要退出吗？",
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
        )
    }

    // Account deletion: enabled once four characters (the phone's last four digits) are typed
    if (showDeleteConfirm) {
        // Dismissing clears the draft and message, so reopening starts with an empty field and no
        // text.
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false; deleteDraft = ""; deleteMessage = null },
            confirmButton = {
                RedPillButton(
                    text = "注销账号",
                    onClick = {
                        if (deleteDraft.length == 4) accountViewModel.deleteAccount(deleteDraft) { result: DeleteResult ->
                            deleteMessage = if (result is DeleteError) "注销失败：${result.reason}" else "账号已注销"
                            // Deletion is only requested for exactly four characters: "1234" calls
                            // deleteAccount, while "123" or "12345" does nothing and shows no
                            // message. On success the dialog closes and the draft clears, but
                            // deleteMessage keeps the success text so the follow-up dialog
                            // appears. On DeleteError the dialog stays open and shows the reason.
                            if (result !is DeleteError) { showDeleteConfirm = false; deleteDraft = "" }
                        }
                    },
                )
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirm = false; deleteDraft = ""; deleteMessage = null }) { Text("取消") }
            },
            title = { Text(text = "注销账号", style = MaterialTheme.typography.titleMedium) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The prompt text sits above the field inside an 8 dp spaced column.
                    Text("注销后账号与权益将被清除且不可恢复。请填写手机号后四位以确认：")
                    // Each keystroke clears deleteMessage, so a previous failure reason disappears
                    // while retyping.
                    OutlinedTextField(value = deleteDraft, onValueChange = { deleteDraft = it; deleteMessage = null }, singleLine = true)
                    // Uses the error colour for any message; the success text only appears here
                    // until the dialog closes.
                    deleteMessage?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
                }
            },
        )
    }
    // Shown only after the delete dialog has closed with the success text still set. Clearing the
    // message on dismiss or OK removes it.
    if (!showDeleteConfirm && deleteMessage == "账号已注销") {
        AlertDialog(
            onDismissRequest = { deleteMessage = null },
            confirmButton = { TextButton(onClick = { deleteMessage = null }) { Text("确定") } },
            text = { Text("账号已注销") },
        )
    }

    // Nickname edit dialog
    if (showNicknameDialog) {
        // The draft starts empty rather than holding the current nickname.
        AlertDialog(
            onDismissRequest = { showNicknameDialog = false; nicknameDraft = ""; nicknameError = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        val error = accountViewModel.updateNickname(nicknameDraft.trim())
                        if (error == null) {
                            // updateNickname gets the trimmed draft, so "  Ann " is sent as "Ann".
                            // A null result counts as success: the dialog closes, its state resets
                            // and the saved dialog opens.
                            showNicknameDialog = false
                            nicknameDraft = ""
                            nicknameError = null
                            showNicknameSaved = true
                        } else {
                            // The error text stays until the next edit or a dismissal clears it.
                            nicknameError = error
                        }
                    },
                ) { Text("保存") }
            },
            dismissButton = {
                TextButton(
                    onClick = { showNicknameDialog = false; nicknameDraft = ""; nicknameError = null },
                ) {
                    // Cancel resets the same three fields as dismissing the dialog.
                    Text(
                        text = "取消",
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            },
            title = {
                Text(
                    text = "修改昵称",
                    style = MaterialTheme.typography.titleMedium,
                )
            },
            text = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Editing the field also clears any shown error.
                    OutlinedTextField(
                        value = nicknameDraft,
                        onValueChange = { nicknameDraft = it; nicknameError = null },
                        singleLine = true,
                    )
                    // The error appears under the field in the small body style.
                    nicknameError?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            },
        )
    }

    // Shown once the nickname was saved
    if (showNicknameSaved) {
        // Only dismisses itself and triggers no further action.
        AlertDialog(
            onDismissRequest = { showNicknameSaved = false },
            confirmButton = {
                TextButton(onClick = { showNicknameSaved = false }) { Text("确定") }
            },
            title = {
                Text(
                    text = "昵称已更新",
                    style = MaterialTheme.typography.titleMedium,
                )
            },
            text = {
                Text(
                    text = "新昵称已保存。",
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
        )
    }
}

/** 红色药丸按钮（危险操作用） */
@Composable
fun RedPillButton(
    text: String,
    onClick: () -> Unit,
) {
    // Passes text and onClick to DangerButton unchanged.
    DangerButton(text = text, onClick = onClick)
}

// Compose content goes to Java as the compiled composable lambda; a plain cast skips Kotlin's arity check.
@Suppress("UNCHECKED_CAST")
private fun <T> raw(f: Any): T = f as T
