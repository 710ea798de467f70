/*
 * Renders the rule-test section content inside a SectionCard column. It shows an introductory
 * text, then reads previewRules from the shared state. An empty list shows a placeholder text;
 * otherwise it builds a spaced column node holding one outlined button per rule. Each button's
 * click action is remembered per rule id and forwards the view model and that id to ActionTask.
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
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * 「按规则试放」分区：列出已启用的规则，每条规则一个试放按钮。
 */
public final class RuleTestSectionContent implements Function3 {
    /**
     * Its value is cast to AlertTestUiState, whose previewRules holds Pairs of rule id and display
     * label.
     */
    public final State rulesState;
    public final AlertTestViewModel viewModel;

    public RuleTestSectionContent(State state, AlertTestViewModel alertTestViewModel) {
        this.rulesState = state;
        this.viewModel = alertTestViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // When changed masked with 17 equals 16 and the composer is skipping, the section is
        // skipped entirely.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2045373985, changed, -1, "com.example.pingtext.ui.screens.AlertTestScreen.<anonymous>.<anonymous> (AlertTestScreen.kt:82)");
        }

        MaterialTheme theme = MaterialTheme.INSTANCE;

        TextComponents.Text__4IGK_g(
                "\u9009\u4e00\u6761\u5df2\u542f\u7528\u7684\u89c4\u5219\uff0c\u6309\u5b83\u7684\u751f\u6548\u914d\u7f6e\uff08\u89c4\u5219\u8986\u76d6 > \u5168\u5c40\uff09\u8bd5\u542c\u63d0\u9192\u6548\u679c\u3002",
                null,
                ComposeBridge.onSurface(theme.getColorScheme(composer, 0)),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, 0).getBodyMedium(),
                composer,
                6, 0, 65530
        );

        State rulesState = this.rulesState;
        AlertTestViewModel viewModel = this.viewModel;

        // The empty and non-empty branches open replace groups with different keys, so switching
        // between them replaces the content instead of reusing the other branch's slots.
        if (((AlertTestUiState) rulesState.getValue()).previewRules.isEmpty()) {
            composer.startReplaceGroup(-120582173);
            TextComponents.Text__4IGK_g(
                    "\u6682\u65e0\u5df2\u542f\u7528\u7684\u89c4\u5219\u53ef\u8bd5\u653e\uff08\u53ef\u5148\u5230\u300c\u89c4\u5219\u300d\u9875\u542f\u7528\u6216\u65b0\u5efa\uff09\u3002",
                    null,
                    ComposeBridge.onSurface(theme.getColorScheme(composer, 0)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, 0).getBodySmall(),
                    composer,
                    6, 0, 65530
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-120327725);

            // 纵向排列，间距 8
                        Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(8);
            Modifier baseModifier = Modifier.Companion;
            Alignment.Horizontal bias = Alignment.Companion.getStart();

            // The column spaces its children 8 apart and aligns them to the start. The composite
            // key hash, locals and materialized modifier are captured before the node is opened.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, bias, composer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);

                        Function0 composeNode = ComposeUiNode.Companion.getConstructor();

            // The node cannot be built without an applier, so a missing one is reported before any
            // node work starts.
            if (!(composer.getApplier() != null)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }

            // The measure policy, locals and modifier are written through set_impl_2. The
            // composite key hash is rewritten only when inserting or when the remembered hash
            // differs.
            Composer m = ComposerHelpers.constructor_impl(composer);
            ComposerHelpers.set_impl_2(m, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(m, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeKeyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, m, currentCompositeKeyHash, composeKeyUpdater);
            }
            ComposerHelpers.set_impl_2(m, modifier, ComposeUiNode.Companion.getSetModifier());

            composer.startReplaceGroup(1676502778);

            // The state value is read again here, so the loop iterates the same previewRules list
            // that the emptiness check saw, in list order.
            for (Pair option : (List<Pair>) ((AlertTestUiState) rulesState.getValue()).previewRules) {
                String ruleId = (String) option.getFirst();
                String ruleLabel = (String) option.getSecond();

                // Every rule uses the same group key, so remembered click actions are matched by
                // position. If [(a, "A"), (b, "B")] becomes [(b, "B")], the first slot sees its
                // ruleId change from a to b, and a new ActionTask is created and remembered.
                composer.startReplaceGroup(180630941);
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(ruleId);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionTask(0, viewModel, ruleId);
                    composer.updateRememberedValue(onClick);
                }
                Function0 action = (Function0) onClick;
                composer.endReplaceGroup();

                // The button text wraps ruleLabel between two fixed strings, and the remembered
                // action runs on click.
                PingTextButtons.PingTextOutlinedButton(
                        "\u8bd5\u653e\u300c" + ruleLabel + "\u300d",
                        action,
                        null,
                        false,
                        composer,
                        0,
                        12
                );
            }

            // Groups close in reverse order of opening: first the loop group, then the column
            // node, then the non-empty branch group.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }

        // Closes the trace event opened at the start, under the same tracing check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
