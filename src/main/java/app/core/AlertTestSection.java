/*
 * Draws the top of the alert test card in three parts. First comes a caption made of a fixed
 * description plus one of two suffixes, chosen by whether the registry holds a rule engine. Next
 * is a primary button that runs the full-chain test, using a remembered runner with id 0. Last is
 * the most recent outcome in the title style, which falls back to a fixed placeholder when the
 * state holds a blank one.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/* compiled from: AlertTestScreen.kt */
public final class AlertTestSection implements Function3 {

    public final AlertTestViewModel viewModel;

    public final State state;

    public AlertTestSection(State state, AlertTestViewModel alertTestViewModel) {
        this.viewModel = alertTestViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object invokedynamic, Object composer, Object invokedynamic1) {
        invoke((ColumnScope) invokedynamic, (Composer) composer, ((Number) invokedynamic1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCard, Composer hash, int input) {
        Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
        // Same skip rule as the other section lambdas: masked flags other than 16, or a composer
        // that cannot skip, run the whole body.
        if ((input & 17) != 16 || !hash.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(487062567, input, -1, "com.telritec.pingtext.ui.screens.AlertTestScreen.<anonymous>.<anonymous> (AlertTestScreen.kt:54)");
            }

            AlertSinkRegistry.INSTANCE.getClass();

            String desc = "\u6a21\u62df\u4e00\u6761\u4ea4\u901a\u63d0\u9192\u77ed\u4fe1\uff0c\u6309\u771f\u5b9e\u94fe\u8def\u8d70\u4e00\u904d\uff1a\u58f0\u97f3 \u2192 \u9707\u52a8 \u2192 \u5c4f\u5e55\u56db\u8fb9\u7ea2\u8272\u6cdb\u5149 \u2192 \u53f3\u4fa7\u60ac\u6d6e\u80f6\u56ca\u3002";
            // ruleEngine is a plain static field, so this read is not tracked. The suffix only
            // updates when the card recomposes for another reason.
            if (AlertSinkRegistry.ruleEngine != null) {
                desc = desc.concat("\uff08\u5f15\u64ce\u5df2\u63a5\u5165\uff1a\u8d70 core \u6d4b\u8bd5\u89e6\u53d1\u5668\uff09");
            } else {
                desc = desc.concat("\uff08\u5f15\u64ce\u672a\u63a5\u5165\uff1a\u4f7f\u7528 ui \u63a5\u53e3\u6869\u8054\u8c03\uff09");
            }

            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle captionStyle = appTheme.getTypography(hash, 0).getBodySmall();
            TextComponents.Text__4IGK_g(desc, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(hash, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, hash, 0, 0, 65530);

            hash.startReplaceGroup(-1527955909);
            // The runner is rebuilt only on first composition (when the remembered slot holds the
            // Empty sentinel) or when a different view model instance arrives. Otherwise the same
            // action object is reused across recompositions.
            boolean changed = hash.changedInstance(this.viewModel);
            AlertTestViewModel alertTestViewModel = this.viewModel;
            Object array = hash.rememberedValue();
            if (changed || array == Composer.Companion.getEmpty()) {
                array = new TestActionRunner(alertTestViewModel, 0);
                hash.updateRememberedValue(array);
            }

            Function0 action = (Function0) array;
            hash.endReplaceGroup();

            PingTextButtons.PingTextButton("\u4e00\u952e\u8bd5\u653e\u5168\u94fe\u8def", action, null, false, null, hash, 6, 28);

            // Reading state here ties the outcome line to state changes.
            String outcome = ((AlertTestUiState) this.state.getValue()).lastOutcome;
            // isBlank covers both empty and whitespace-only text, so an empty outcome and one of
            // only spaces both show the placeholder.
            if (StringsKt.isBlank(outcome)) {
                outcome = "\u5c1a\u672a\u89e6\u53d1\u6d4b\u8bd5\u3002";
            }

            // The outcome uses the title style and the surface colour, which sets it apart from
            // the caption above.
            TextStyle valueStyle = appTheme.getTypography(hash, 0).getTitleMedium();
            TextComponents.Text__4IGK_g(outcome, null, ComposeBridge.onSurface(appTheme.getColorScheme(hash, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, hash, 0, 0, 65530);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            hash.skipToGroupEnd();
        }
    }
}
