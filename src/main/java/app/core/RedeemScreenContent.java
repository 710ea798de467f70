/*
 * Composable body of the activation-code screen. It shows an input section card, a result section
 * card only when the UI state holds an outcome, and an outlined button that calls onBack. The view
 * model and the UI state are shared with the nested card contents. The state is read on each
 * composition, so a change to its outcome adds or removes the result card.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedeemScreenContent implements Function2 {
    public final Function0 $onBack;
    public final ActivationCodeViewModel $viewModel;
    public final State $uiState$delegate;

    public RedeemScreenContent(State $uiState$delegate, Function0 $onBack, ActivationCodeViewModel $viewModel) {
        this.$onBack = $onBack;
        this.$viewModel = $viewModel;
        this.$uiState$delegate = $uiState$delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The whole body is skipped when the low two bits of $changed are 2 and the composer is
        // skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2023425426,
                    $changed,
                    -1,
                    "com.telritec.pingtext.ui.screens.RedeemScreen.<anonymous> (RedeemScreen.kt:56)");
        }
        ActivationCodeViewModel viewModel = this.$viewModel;
        State uiState = this.$uiState$delegate;
        // The card content is wrapped with rememberComposableLambda under a fixed key, so the same
        // lambda instance is kept across recompositions.
        PingComponentsKt.SectionCard("输入卡密", null, null, ComposableLambdaKt.rememberComposableLambda(
                -2100701509,
                true,
                new RedeemCardContent(viewModel, uiState),
                $composer,
                0x36), $composer, 0xC06, 0x6);
        // The conditional card sits in its own replace group, so showing or hiding it leaves the
        // structure of the groups that follow unchanged.
        $composer.startReplaceGroup(-1357484844);
        if (((RedeemUiState) uiState.getValue()).outcome != null) {
            PingComponentsKt.SectionCard("兑换结果", null, null, ComposableLambdaKt.rememberComposableLambda(
                    1181699008,
                    true,
                    new RedeemSectionContent(uiState,
                            $onBack,
                            viewModel),
                    $composer,
                    0x36), $composer, 0xC06, 0x6);
        }
        $composer.endReplaceGroup();
        // The back button is always shown, after both cards.
        PingTextButtons.PingTextOutlinedButton("返回", $onBack, null, false, $composer, 0x6, 0xC);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
