@file:JvmName("RedeemScreenKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * 卡密兑换页（route `redeem`）：输入卡密、兑换结果、返回。[onDone] 为兑换成功后的「完成」，缺省同返回。
 */
@Composable
fun RedeemScreen(onBack: () -> Unit, onDone: () -> Unit = onBack) {
    val context = LocalContext.current
    AppDependencies.INSTANCE.initialize(context)
    val scope = rememberCoroutineScope()
    val viewModel = remember { ActivationCodeViewModel(AppDependencies.emailLoginController, scope, onDone) }
    val uiState = viewModel.uiState.collectAsState()
    PageScaffoldKt.PageScaffold("卡密兑换", "核销卡密即时生效。", RedeemScreenContent(uiState, onBack, viewModel), currentComposer, 0, 0)
}
