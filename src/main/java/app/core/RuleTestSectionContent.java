package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.core.B2;
import app.core.Fz;
import app.core.iA;
import app.core.lA;

/**
 * 「按规则试放」分区：列出已启用的规则，每条规则一个试放按钮。
 */
public final class RuleTestSectionContent implements TernaryFunction {
    public final State rulesState;
    public final AlertTestViewModel viewModel;

    public RuleTestSectionContent(State state, AlertTestViewModel alertTestViewModel) {
        this.rulesState = state;
        this.viewModel = alertTestViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((SectionCardScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope sectionCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // A value of 16 in these bits means no input changed, so the whole body can be skipped.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2045373985, changed, -1, "com.example.pingtext.ui.screens.AlertTestScreen.<anonymous>.<anonymous> (AlertTestScreen.kt:82)");
        }

        AppTheme theme = AppTheme.INSTANCE;

        TextComposables.Text__4IGK_g(
                "\u9009\u4e00\u6761\u5df2\u542f\u7528\u7684\u89c4\u5219\uff0c\u6309\u5b83\u7684\u751f\u6548\u914d\u7f6e\uff08\u89c4\u5219\u8986\u76d6 > \u5168\u5c40\uff09\u8bd5\u542c\u63d0\u9192\u6548\u679c\u3002",
                null,
                theme.getColorScheme(composer, 0).contentColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, 0).bodyStyle,
                composer,
                6, 0, 65530
        );

        State rulesState = this.rulesState;
        AlertTestViewModel viewModel = this.viewModel;

        // An empty list shows only a caption. Each branch uses its own replace-group key, so
        // switching between them replaces the slots rather than reusing them.
        if (((AlertTestUiState) rulesState.getValue()).previewRules.isEmpty()) {
            composer.startReplaceGroup(-120582173);
            TextComposables.Text__4IGK_g(
                    "\u6682\u65e0\u5df2\u542f\u7528\u7684\u89c4\u5219\u53ef\u8bd5\u653e\uff08\u53ef\u5148\u5230\u300c\u89c4\u5219\u300d\u9875\u542f\u7528\u6216\u65b0\u5efa\uff09\u3002",
                    null,
                    theme.getColorScheme(composer, 0).contentColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, 0).captionStyle,
                    composer,
                    6, 0, 65530
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-120327725);

            // 纵向排列，间距 8
            B2.INSTANCE.getClass();
            RowSpacing spacing = B2.ll(8);
            iA baseModifier = iA.II;
            HorizontalBias bias = ArrangementSpec.START_BIAS;

            // The column uses 8 spacing and start alignment, and is built before the node so its
            // measure policy can be set on it.
            Fz columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(spacing, bias, composer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            lA modifier = RangeUtils.composedModifier(composer, baseModifier);

            ComposeNodeFactory.Factory.getClass();
            ComposeNode composeNode = ComposeNodeSetters.Node;

            // Emitting a layout node requires an applier. Without one, invalidApplier fails before
            // any node is started.
            if (!(composer.getApplier() != null)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only on first insertion. During recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }

            Composer m = Updater.constructor_impl(composer);
            Updater.set_impl_2(m, columnMeasurePolicy, ComposeNodeSetters.MeasurePolicy);
            Updater.set_impl_2(m, currentCompositionLocalMap, ComposeNodeSetters.CompositionLocals);
            ComposeKeyUpdater composeKeyUpdater = ComposeNodeSetters.KeyUpdater;
            // The key hash is rewritten only on insertion or when it differs from the remembered
            // one.
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), currentCompositeKeyHash)) {
                StringFormatter.updateComposerKey(currentCompositeKeyHash, m, currentCompositeKeyHash, composeKeyUpdater);
            }
            Updater.set_impl_2(m, modifier, ComposeNodeSetters.Modifier);

            composer.startReplaceGroup(1676502778);

            // The list is read again from the state here. Rows are composed in list order, one
            // button per rule.
            for (Pair option : (List<Pair>) ((AlertTestUiState) rulesState.getValue()).previewRules) {
                String ruleId = (String) option.getFirst();
                String ruleLabel = (String) option.getSecond();

                // Every row uses the same group key, so rows are matched by position. Reordering
                // rules rebinds remembered values by position.
                composer.startReplaceGroup(180630941);
                // The click action is rebuilt only when the view model instance or the rule id
                // changes. Otherwise the remembered one is reused.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(ruleId);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion_2.getEmpty()) {
                    onClick = new ActionTask(0, viewModel, ruleId);
                    composer.updateRememberedValue(onClick);
                }
                Action action = (Action) onClick;
                composer.endReplaceGroup();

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

            // Must close in reverse order: the loop group, then the node, then the non-empty
            // branch group.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
