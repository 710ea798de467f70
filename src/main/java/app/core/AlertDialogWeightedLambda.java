/*
 * Emits the row that holds a dialog's buttons inside the dialog column. The row takes a layout
 * weight of 1.0 with fill off, gets WeightedPadding and aligns to the start.
 * AlertDialogContentLambda builds this class only for a non-null buttons lambda and runs it under
 * the button color and LocalButtonStyle. This class opens one layout node, emits the buttons into
 * it and closes it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class AlertDialogWeightedLambda extends LambdaBase implements Wo {
    /**
     * Must be non-null, because it is invoked unconditionally. The caller constructs this class
     * only when a buttons lambda exists.
     */
    public final Wo $buttonsContent;
    /**
     * Used only for getClass calls, which throw NullPointerException on a null scope.
     */
    public final AlertDialogScope $this_AlertDialogContent;

    public AlertDialogWeightedLambda(AlertDialogScope alertDialogScope, Wo function2) {
        super(2);
        this.$this_AlertDialogContent = alertDialogScope;
        this.$buttonsContent = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when (i & 3) == 2 and the composer can skip, and otherwise it
        // always runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796843771, i, -1, "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:334)");
            }
            AlertDialogScope alertDialogScope = this.$this_AlertDialogContent;
            alertDialogScope.getClass();
            // Weights must be greater than zero. The fixed weight of 1.0 meets this, so the
            // exception is not thrown here.
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // LayoutWeightElement takes the weight range and fill = false. In the column, the
            // weight gives this row a share of the leftover height, and with fill off the row may
            // measure smaller than that share. The padding is combined with the weight by l.lI.
            lA weightedModifier = androidx.compose.foundation.layout.l.lI(new LayoutWeightElement(AlignmentKt.createRange(1.0f, Float.MAX_VALUE), false), AlertDialogSpacing.WeightedPadding);
            HorizontalBias startHorizontal = ArrangementSpec.startHorizontal;
            alertDialogScope.getClass();
            // The row aligns to the start whether or not the dialog has a title, unlike the text
            // row.
            lA alignedModifier = weightedModifier.f1(new HorizontalAlignElement(startHorizontal));
            Fz measurePolicyRowMeasurePolicy = AlignmentLayouts.rowMeasurePolicy(ArrangementSpec.verticalAlignment, false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            lA modifierMaterialize = AlignmentKt.materialize(composer, alignedModifier);
            SharedConstants.defaultValue.getClass();
            LayoutNodeFactory defaultConfig = NodeDefaults.defaultConfig;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens one reusable row node, created on insertion and reused otherwise. The endNode
            // below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultConfig);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, NodeDefaults.tertiaryProvider);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, NodeDefaults.secondaryProvider);
            NodeInitializer fallbackProvider = NodeDefaults.fallbackProvider;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), iCurrentCompositeKeyHash)) {
                ComposerHelpers.updateCompositeKey(iCurrentCompositeKeyHash, composerConstructor_impl, iCurrentCompositeKeyHash, fallbackProvider);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, NodeDefaults.primaryProvider);
            // Runs while the row node is open, so the emitted buttons become the row's child.
            this.$buttonsContent.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
