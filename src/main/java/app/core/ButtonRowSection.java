/*
 * Draws the effect-test buttons of a section card as a column spaced by 10, holding two rows of
 * two outlined buttons with equal weight. Every button's click action is a TestActionRunner built
 * from the same view model with ids 1 to 4. Each runner is kept in its own remembered slot, so it
 * survives recomposition. The layout nodes are emitted by hand: the column is started, each row is
 * started and ended inside it, and the column is ended last, so the start and end calls must stay
 * paired.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: AlertTestScreen.kt */
public final class ButtonRowSection implements Function3 {

    public final AlertTestViewModel viewModel;

    public ButtonRowSection(AlertTestViewModel alertTestViewModel) { this.viewModel = alertTestViewModel; }

    @Override
    public final Object invoke(Object invokedynamic, Object composer, Object invokedynamic1) {
        invoke((ColumnScope) invokedynamic, (Composer) composer, ((Number) invokedynamic1).intValue());
        return Unit.INSTANCE;
    }

    // Two rows of outlined buttons, each triggering a single effect test
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCard, Composer hash, int input) {
        Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
        // Flags whose bits masked by 17 equal 16 let a skipping composer jump past the whole
        // group; any other flags rebuild both rows.
        if ((input & 17) != 16 || !hash.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2080197922, input, -1, "com.telritec.pingtext.ui.screens.AlertTestScreen.<anonymous>.<anonymous> (AlertTestScreen.kt:69)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // The single gap value sets both the vertical spacing between the rows and the
            // horizontal spacing between the buttons in each row.
            float gap = 10;
            arrangement.getClass();
            Arrangement.HorizontalOrVertical headerArr = ComposeBridge.spacedBy(gap);
            // The empty modifier is reused as the modifier for the column and both rows, and as
            // the base for each button's weight.
            Modifier column = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(headerArr, Alignment.Companion.getStart(), hash, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(hash, 0);
            CompositionLocalMap columnLocals = hash.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(hash, column);
            ComposeUiNode.Companion.getClass();

            // One node constructor serves the column and both rows, since all three are plain
            // layout nodes.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (hash.getApplier() == null) ComposablesKt.invalidApplier();
            hash.startReusableNode();

            // On first composition a fresh node is created; on recomposition the existing node is
            // reused in place.
            if (hash.getInserting()) hash.createNode(constructor);
            else hash.useNode();

            Composer columnComposer = ComposerHelpers.constructor_impl(hash);
            // The setters are kept in locals because the nested rows reuse the same
            // measure-policy, locals, key-hash and modifier setters.
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelpers.set_impl_2(columnComposer, columnPolicy, measurePolicySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelpers.set_impl_2(columnComposer, columnLocals, localsSetter);
            Function2 runner = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when inserting or when the remembered hash differs
            // from the current one.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, runner);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerHelpers.set_impl_2(columnComposer, columnModifier, modifierSetter);

            Arrangement.HorizontalOrVertical forLoop = ComposeBridge.spacedBy(gap);
            // Both rows share top alignment, so buttons of different heights line up at their top
            // edges.
            Alignment.Vertical isExternalForLoop = Alignment.Companion.getTop();
            MeasurePolicy mMeasurePolicy = RowKt.rowMeasurePolicy(forLoop, isExternalForLoop, hash, 6);
            int mCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(hash, 0);
            CompositionLocalMap mCurrentCompositionLocalMap = hash.getCurrentCompositionLocalMap();
            Modifier mBuildModifier = ComposedModifierKt.materializeModifier(hash, column);
            if (hash.getApplier() == null) ComposablesKt.invalidApplier();
            hash.startReusableNode();
            if (hash.getInserting()) hash.createNode(constructor);
            else hash.useNode();

            // The nested helper receives the row's measure policy and composition locals along
            // with their setters. The key hash and modifier are then applied as for the column.
            Composer firstRowComposer = ComposerHelpers.createNestedComposer(hash, mMeasurePolicy, measurePolicySetter, mCurrentCompositionLocalMap, localsSetter);
            if (firstRowComposer.getInserting() || !Intrinsics.areEqual(firstRowComposer.rememberedValue(), Integer.valueOf(mCurrentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(mCurrentCompositeKeyHash, firstRowComposer, mCurrentCompositeKeyHash, runner);
            }
            ComposerHelpers.set_impl_2(firstRowComposer, mBuildModifier, modifierSetter);

            // RowScopeInstance supplies the weight modifier. Weight 1 with fill true on both
            // buttons splits the row evenly, so a 300-wide row with a gap of 10 gives each button
            // 145.
            RowScopeInstance modifier = RowScopeInstance.INSTANCE;

            // Each remember block sits in its own replace group with a distinct key, so the four
            // remembered runners occupy separate slots.
            hash.startReplaceGroup(180586660);
            AlertTestViewModel alertTestViewModel = this.viewModel;
            boolean confirmation = hash.changedInstance(alertTestViewModel);
            Object removeAlert = hash.rememberedValue();
            // A runner is rebuilt on first composition (when the slot holds the Empty sentinel) or
            // when the view model instance changes. It is then stored back so later passes reuse
            // it.
            if (confirmation || removeAlert == Composer.Companion.getEmpty()) {
                removeAlert = new TestActionRunner(alertTestViewModel, 1);
                hash.updateRememberedValue(removeAlert);
            }
            Function0 sessionLog = (Function0) removeAlert;
            hash.endReplaceGroup();

            PingTextButtons.PingTextOutlinedButton("\u6d4b\u58f0\u97f3", sessionLog, modifier.weight(column, 1.0f, true), false, hash, 6, 8);

            hash.startReplaceGroup(180590918);
            boolean confirmation2 = hash.changedInstance(alertTestViewModel);
            Object log = hash.rememberedValue();
            if (confirmation2 || log == Composer.Companion.getEmpty()) {
                log = new TestActionRunner(alertTestViewModel, 2);
                hash.updateRememberedValue(log);
            }
            Function0 vibrateTest = (Function0) log;
            hash.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton("\u6d4b\u9707\u52a8", vibrateTest, modifier.weight(column, 1.0f, true), false, hash, 6, 8);

            // This endNode closes the first row. The second row is then started as its sibling
            // inside the still-open column.
            hash.endNode();

            // The second row gets its own measure policy, key hash, locals and modifier, built the
            // same way and with the same gap and alignment as the first.
            MeasurePolicy arrayList = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(gap), isExternalForLoop, hash, 6);
            int onAsyncTask1 = ComposablesKt.getCurrentCompositeKeyHash(hash, 0);
            CompositionLocalMap onCalledCallback = hash.getCurrentCompositionLocalMap();
            Modifier clearAlert = ComposedModifierKt.materializeModifier(hash, column);
            if (hash.getApplier() == null) ComposablesKt.invalidApplier();
            hash.startReusableNode();
            if (hash.getInserting()) hash.createNode(constructor);
            else hash.useNode();

            Composer secondRowComposer = ComposerHelpers.createNestedComposer(hash, arrayList, measurePolicySetter, onCalledCallback, localsSetter);
            if (secondRowComposer.getInserting() || !Intrinsics.areEqual(secondRowComposer.rememberedValue(), Integer.valueOf(onAsyncTask1))) {
                ComposerHelpers.applyCompositeKeyHash(onAsyncTask1, secondRowComposer, onAsyncTask1, runner);
            }
            ComposerHelpers.set_impl_2(secondRowComposer, clearAlert, modifierSetter);

            hash.startReplaceGroup(180598211);
            boolean confirmation3 = hash.changedInstance(alertTestViewModel);
            Object glowRemembered = hash.rememberedValue();
            if (confirmation3 || glowRemembered == Composer.Companion.getEmpty()) {
                // Id 3 maps to the glow test in the runner. Id 4 below reaches the runner's
                // default branch, which is the bubble test.
                glowRemembered = new TestActionRunner(alertTestViewModel, 3);
                hash.updateRememberedValue(glowRemembered);
            }
            Function0 checkAppScope = (Function0) glowRemembered;

            hash.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton("\u6d4b\u7ea2\u5149", checkAppScope, modifier.weight(column, 1.0f, true), false, hash, 6, 8);
            hash.startReplaceGroup(180602469);

            boolean confirmation4 = hash.changedInstance(alertTestViewModel);
            Object bubbleRemembered = hash.rememberedValue();
            if (confirmation4 || bubbleRemembered == Composer.Companion.getEmpty()) {
                bubbleRemembered = new TestActionRunner(alertTestViewModel, 4);
                hash.updateRememberedValue(bubbleRemembered);
            }
            Function0 sessionManager = (Function0) bubbleRemembered;

            hash.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton("\u6d4b\u60ac\u6d6e\u7a97", sessionManager, modifier.weight(column, 1.0f, true), false, hash, 6, 8);

            // Three nodes were started, so two endNode calls finish here: the first closes the
            // second row, and the second closes the column.
            hash.endNode();
            hash.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            hash.skipToGroupEnd();
        }
    }
}
