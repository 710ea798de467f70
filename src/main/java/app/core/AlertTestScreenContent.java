/*
 * Renders the alert-test screen body as a composable function object. It lays out four SectionCard
 * calls in a fixed order, each with a titled card whose content is a remembered composable lambda.
 * The lambdas share this object's results State and view model: the first and third get both, the
 * second only the model, and the last only the results.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 提醒测试页的内容：依次排列四个分区卡片。
 */
public final class AlertTestScreenContent implements Function2 {
    /**
     * State read by the section lambdas. It is shared with the sections rather than read here.
     */
    public final State resultsState;
    public final AlertTestViewModel viewModel;

    public AlertTestScreenContent(State state, AlertTestViewModel alertTestViewModel) {
        this.viewModel = alertTestViewModel;
        this.resultsState = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing here
        // needs redrawing, so the whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing start and end are each guarded by the same check, so a trace event is only
        // opened and closed while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(878738416, changed, -1, "com.example.pingtext.ui.screens.AlertTestScreen.<anonymous> (AlertTestScreen.kt:53)");
        }
        AlertTestViewModel model = this.viewModel;
        State results = this.resultsState;

        // Each section lambda is remembered under its own fixed key. Changing or reusing a key
        // would make the composer mismatch the remembered lambda with its card.
        PingComponentsKt.SectionCard(
                "\u5168\u94fe\u8def\u8bd5\u653e",
                null, null,
                ComposableLambdaKt.rememberComposableLambda(487062567, true, new AlertTestSection(results, model), composer, 54),
                composer, 3078, 6
        );

        PingComponentsKt.SectionCard(
                "\u5355\u9879\u6d4b\u8bd5",
                null, null,
                ComposableLambdaKt.rememberComposableLambda(-2080197922, true, new ButtonRowSection(model), composer, 54),
                composer, 3078, 6
        );

        PingComponentsKt.SectionCard(
                "\u6309\u89c4\u5219\u8bd5\u653e",
                null, null,
                ComposableLambdaKt.rememberComposableLambda(-2045373985, true, new RuleTestSectionContent(results, model), composer, 54),
                composer, 3078, 6
        );

        PingComponentsKt.SectionCard(
                "\u6d4b\u8bd5\u8bb0\u5f55",
                null, null,
                ComposableLambdaKt.rememberComposableLambda(-2010550048, true, new AlertLogSection(results), composer, 54),
                composer, 3078, 6
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
