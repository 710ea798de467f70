/*
 * Builds the card-code redemption page and a network-help card. RedeemScreen initializes
 * AppDependencies, creates ActivationCodeViewModel with the e-mail login controller, a composition
 * coroutine scope and onDone, collects its uiState, and passes it with onBack and the view model
 * to RedeemScreenContent inside PageScaffold. The JvmName keeps the Java-facing class name
 * RedeemScreenKt.
 */
@file:JvmName("RedeemScreenKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * 卡密兑换页（route `redeem`）：输入卡密、兑换结果、返回。[onDone] 为兑换成功后的「完成」，缺省同返回。
 */
@Composable
fun RedeemScreen(onBack: () -> Unit, onDone: () -> Unit = onBack) {
    val context = LocalContext.current
    // initialize runs on every recomposition, before the view model reads
    // AppDependencies.emailLoginController.
    AppDependencies.INSTANCE.initialize(context)
    // The scope is cancelled when the page leaves the composition, which cancels work launched in
    // it.
    val scope = rememberCoroutineScope()
    // onDone is captured on first composition only; a different onDone passed later does not reach
    // this view model.
    val viewModel = remember { ActivationCodeViewModel(AppDependencies.emailLoginController, scope, onDone) }
    val uiState = viewModel.uiState.collectAsState()
    val content = rememberComposableLambda(2023425426, true, RedeemScreenContent(uiState, onBack, viewModel))
    PageScaffoldKt.PageScaffold("卡密兑换", "核销卡密即时生效。", content, currentComposer, 0, 0)
}

/** The code field's label. */
@JvmField
val codeLabel: @Composable () -> Unit = { Text("卡密") }

/** Shown when the redeem request could not reach the server; [onDismiss] closes it. */
object NetworkGuideComposables {
    @JvmStatic
    @Composable
    fun NetworkGuideCard(modifier: Modifier = Modifier, title: String = "网络不可用", onDismiss: () -> Unit) {
        // The card fills the width left by the caller's modifier, and onDismiss is its only
        // action.
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text("请确认已开启 Wi-Fi 或移动数据、本应用可以联网，再试一次。", style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onDismiss) { Text("知道了") }
            }
        }
    }
}
