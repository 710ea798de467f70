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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Hosts the profile page, the change-email and diagnostics screens, and the logout, nickname and
 * saved dialogs. Every navigation callback defaults to a no-op.
 */
@Composable
fun ProfileScreen(
    onBack: () -> Unit = {},
    onAccount: () -> Unit = {},
    onSignOut: () -> Unit = {},
    onNickname: () -> Unit = {},
    onPassword: () -> Unit = {},
) {
    val ctx = LocalContext.current
    // Keyed on ctx, so a new Context builds a new view model. ServiceLocator.init runs before any
    // ServiceLocator field is read.
    val settingsViewModel = remember(ctx) {
            ServiceLocator.init(ctx)
            val permissionSource = ServiceLocator.permissionSource
            SettingsViewModel(
                ServiceLocator.settings,
                permissionSource,
                ServiceLocator.appScope,
                { System.currentTimeMillis() },
                { ZoneId.systemDefault() },
            ).also { viewModel ->
                // Seed the permission checklist so the first frame already shows it
                val snapshot = permissionSource.snapshot()
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    permissionItems = PermissionChecklist.items(snapshot),
                    allPermissionsGranted = PermissionChecklist.allGranted(snapshot),
                    fullScreenIntentWarning = if (snapshot.fullScreenIntentAllowed == false) {
                        "锁屏全屏提醒未开启：Android 14+ 需手动允许「全屏意图」，否则锁屏提醒降级为横幅通知。"
                    } else {
                        null
                    },
                )
            }
    }
    // Built once per composition with the zone at that moment; for example instant 0 formats as
    // 1970-01-01 when the zone is UTC.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault()) }
    val accountViewModel = remember(ctx) {
        AccountViewModel(ServiceLocator.accountGateway, ServiceLocator.appScope) { dateFormatter.format(it) }
    }
    val uiState by settingsViewModel.uiState.collectAsState()
    val accountState by accountViewModel.state.collectAsState()
    var showLogoutConfirm by remember { mutableStateOf(false) }
    var showNicknameDialog by remember { mutableStateOf(false) }
    var showChangeEmail by remember { mutableStateOf(false) }
    var showDiagnostics by remember { mutableStateOf(false) }
    var nicknameDraft by remember { mutableStateOf("") }
    var nicknameError by remember { mutableStateOf<String?>(null) }
    var showNicknameSaved by remember { mutableStateOf(false) }

    // Returning early hides the page and all dialogs while this screen is up. The flags above were
    // already remembered, so they survive until it closes. Change email is checked before
    // diagnostics.
    if (showChangeEmail) {
        // The first callback also clears the account error; the second only resets the reset-email
        // state.
        ChangeEmailScreen(
            { showChangeEmail = false; accountViewModel.resetResetEmailState(); accountViewModel.clearError() },
            { showChangeEmail = false; accountViewModel.resetResetEmailState() },
        )
        return
    }

    if (showDiagnostics) {
        DiagnosticsScreen(
            onBack = { showDiagnostics = false },
        )
        return
    }

    // Rank 1 or above counts as VIP; below that the upgrade entry is shown.
    val isVip = VipTiers.rank(accountState.role) >= 1

    PageScaffold(title = "我的") {
        ProfileSectionsContent(
            role = accountState.role,
            settingsState = uiState,
            settingsViewModel = settingsViewModel,
            showUpgrade = !isVip,
            onBack = onBack,
            onAccountClick = onAccount,
            onSignOut = onSignOut,
            onNickname = onNickname,
            onPassword = onPassword,
            onChangeEmail = { showChangeEmail = true },
            onNicknameChange = { showNicknameDialog = true },
            onSignOutClick = { showLogoutConfirm = true },
            onDiagnosticsClick = { showDiagnostics = true },
        )
    }

    // Logout confirmation dialog
    if (showLogoutConfirm) {
        // The dialog is closed before signOut is called.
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

    // Nickname edit dialog
    if (showNicknameDialog) {
        // Dismissing from outside clears the draft.
        AlertDialog(
            onDismissRequest = { showNicknameDialog = false; nicknameDraft = "" },
            confirmButton = {
                TextButton(
                    onClick = {
                        val error = accountViewModel.updateNickname(nicknameDraft.trim())
                        if (error == null) {
                            // A null result means the trimmed nickname was accepted.
                            showNicknameDialog = false
                            nicknameDraft = ""
                            nicknameError = null
                            showNicknameSaved = true
                        } else {
                            // The dialog stays open with the draft so the user can correct it.
                            nicknameError = error
                        }
                    },
                ) { Text("保存") }
            },
            dismissButton = {
                TextButton(
                    onClick = { showNicknameDialog = false; nicknameDraft = ""; nicknameError = null },
                ) {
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
                    // Any edit clears the previous error.
                    OutlinedTextField(
                        value = nicknameDraft,
                        onValueChange = { nicknameDraft = it; nicknameError = null },
                        singleLine = true,
                    )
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

    // Shown once the nickname was saved; closing it hands over to onAccount
    if (showNicknameSaved) {
        AlertDialog(
            onDismissRequest = { showNicknameSaved = false; onAccount() },
            confirmButton = {
                TextButton(onClick = { showNicknameSaved = false; onAccount() }) { Text("确定") }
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
private fun RedPillButton(
    text: String,
    onClick: () -> Unit,
) {
    // Same look and behaviour as DangerButton.
    DangerButton(text = text, onClick = onClick)
}
