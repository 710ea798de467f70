/*
 * Emits the row that holds a dialog's text inside the dialog column. The row gets RowPadding and a
 * horizontal alignment chosen by whether a title lambda exists: start without a title, end with
 * one. AlertDialogContentLambda creates this class only for a non-null text lambda and runs it
 * under the text color and text style it provides. This class opens one layout node, invokes the
 * text lambda inside it and closes it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class AlertDialogRowLambda extends LambdaBase implements Wo {
    /**
     * Must be non-null, because it is invoked unconditionally. The enclosing lambda only builds
     * this class when the text lambda is non-null.
     */
    public final Wo $textContent;
    /**
     * Only compared with null to pick the alignment, and never invoked here.
     */
    public final Wo $titleContent;
    /**
     * Used only for getClass calls, which throw NullPointerException if the scope is null.
     */
    public final AlertDialogScope $this_AlertDialogContent;

    public AlertDialogRowLambda(AlertDialogScope alertDialogScope, Wo function2, Wo function22) {
        super(2);
        this.$this_AlertDialogContent = alertDialogScope;
        this.$titleContent = function2;
        this.$textContent = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the enclosing lambda: the body is skipped only when (i & 3) == 2 and
        // the composer can skip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(434448772, i, -1, "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:313)");
            }
            lA paddedModifier = androidx.compose.foundation.layout.l.lI(AlignmentHolder.alignment, AlertDialogSpacing.RowPadding);
            HorizontalBias horizontalAlignment;
            // Example: a dialog with a title and text aligns this row to the end, and a dialog
            // with text alone aligns it to the start.
            if (this.$titleContent == null) {
                horizontalAlignment = ArrangementSpec.startHorizontal;
            } else {
                horizontalAlignment = ArrangementSpec.endHorizontal;
            }
            this.$this_AlertDialogContent.getClass();
            lA alignedModifier = paddedModifier.f1(new HorizontalAlignElement(horizontalAlignment));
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
            // below closes it after the text has been emitted.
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
            // Runs while the row node is open, so whatever the text lambda emits becomes the row's
            // child.
            this.$textContent.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
