/*
 * Lays out the body of an alert dialog as composable content: a padded column holds an optional
 * title, optional text and optional buttons, then a centered row shows the extra content. The
 * constructor captures four content lambdas and four packed color values. The two-argument invoke
 * unboxes the composer and change flags and hands them to the typed invoke. The text and the
 * buttons are wrapped in AlertDialogRowLambda and AlertDialogWeightedLambda, and each of those
 * emits its own row node inside this column.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AlertDialogContentLambda extends LambdaBase implements Wo {
    /**
     * Each long is a packed color applied to one section: contentColor to the title, textColor to
     * the text, buttonColor to the buttons and labelColor to the extra content.
     */
    public final long $buttonColor;
    /**
     * The title, text and buttons lambdas may be null, and a null one makes its section emit
     * nothing.
     */
    public final Wo $buttonsContent;
    public final long $contentColor;
    public final Wo $extraContent;
    public final long $labelColor;
    public final Wo $textContent;
    public final long $textColor;
    public final Wo $titleContent;

    /**
     * Passes 2 to LambdaBase, matching the two arguments invoke takes. The parameter order differs
     * from the field order: the three content lambdas come first, then the four colors, then the
     * extra content.
     */
    public AlertDialogContentLambda(Wo function2, Wo function22, Wo function23, long j, long j2, long j3, long j4, Wo function24) {
        super(2);
        this.$titleContent = function2;
        this.$textContent = function22;
        this.$buttonsContent = function23;
        this.$contentColor = j;
        this.$textColor = j2;
        this.$buttonColor = j3;
        this.$labelColor = j4;
        this.$extraContent = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, i = 2 with skipping on jumps to skipToGroupEnd, while i =
        // 0 or i = 3 always runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126308228, i, -1, "androidx.compose.material3.AlertDialogContent.<anonymous> (AlertDialog.kt:300)");
            }
            lA paddedModifier = androidx.compose.foundation.layout.l.lI(AlignmentHolder.alignment, AlertDialogSpacing.ContentPadding);
            B2.INSTANCE.getClass();
            Fz measurePolicyColumnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(B2.II, ArrangementSpec.startHorizontal, composer, 0);
            // The key hash and the locals map are read before the node is opened, so they describe
            // this call site and the locals in scope.
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            lA modifierMaterialize = AlignmentKt.materialize(composer, paddedModifier);
            SharedConstants.defaultValue.getClass();
            LayoutNodeFactory defaultConfig = NodeDefaults.defaultConfig;
            // Emitting a node needs an applier, so invalidApplier is called when none is attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. On first composition a new node is created from
            // defaultConfig, and otherwise the existing one is reused. The second endNode at the
            // end closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultConfig);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            ValueSetter tertiaryProvider = NodeDefaults.tertiaryProvider;
            // Node properties are set in a fixed order: measure policy, composition locals,
            // composite key, then the materialized modifier.
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, tertiaryProvider);
            ModifierNodeUpdater secondaryProvider = NodeDefaults.secondaryProvider;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, secondaryProvider);
            NodeInitializer fallbackProvider = NodeDefaults.fallbackProvider;
            // The key is written when the node is new or when the remembered key differs from the
            // current one.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), iCurrentCompositeKeyHash)) {
                ComposerHelpers.updateCompositeKey(iCurrentCompositeKeyHash, composerConstructor_impl, iCurrentCompositeKeyHash, fallbackProvider);
            }
            ModifierSetter primaryProvider = NodeDefaults.primaryProvider;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, primaryProvider);
            AlertDialogScope alertDialogScope = AlertDialogScope.INSTANCE;
            // Each optional section sits in its own replace group with a fixed key, opened and
            // closed even when its lambda is null. This keeps the group structure the same whether
            // or not the section is shown.
            composer.startReplaceGroup(-1924971291);
            Wo function2 = this.$titleContent;
            if (function2 != null) {
                // The title runs with LocalContentColor set to contentColor. Its wrapper lambda is
                // remembered under a fixed key, so it is not rebuilt on every recomposition.
                CompositionLocalKt.CompositionLocalProvider(ContentColorProvider.LocalContentColor.provides(new ColorValue(this.$contentColor)), ComposableLambdaKt.rememberComposableLambda(934657765, true, new AlertDialogTitleLambda(alertDialogScope, function2), composer, 54), composer, ProvidedValue.$stable | 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924961479);
            Wo function22 = this.$textContent;
            if (function22 != null) {
                TextStyleLocals.INSTANCE.getClass();
                // Both the title and the text lambdas are passed, so the text row can align to the
                // start when there is no title and to the end when there is one.
                ContentColorTextStyleProvider.ProvideContentColorTextStyle_3J_VO9M(this.$textColor, N70.getValue(TextStyleLocals.LocalTextStyle, composer, 6), ComposableLambdaKt.rememberComposableLambda(434448772, true, new AlertDialogRowLambda(alertDialogScope, function2, function22), composer, 54), composer, 384);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924936431);
            Wo function23 = this.$buttonsContent;
            if (function23 != null) {
                TextStyleLocals.INSTANCE.getClass();
                // The buttons get buttonColor and the LocalButtonStyle text style, and are laid
                // out by the weighted row.
                ContentColorTextStyleProvider.ProvideContentColorTextStyle_3J_VO9M(this.$buttonColor, N70.getValue(TextStyleLocals.LocalButtonStyle, composer, 6), ComposableLambdaKt.rememberComposableLambda(-796843771, true, new AlertDialogWeightedLambda(alertDialogScope, function23), composer, 54), composer, 384);
            }
            composer.endReplaceGroup();
            HorizontalBias centerHorizontal = ArrangementSpec.centerHorizontal;
            alertDialogScope.getClass();
            // The trailing row is centered horizontally in the column and holds only the extra
            // content.
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(centerHorizontal);
            Fz measurePolicyRowMeasurePolicy = AlignmentLayouts.rowMeasurePolicy(ArrangementSpec.verticalAlignment, false);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            lA modifierMaterialize2 = AlignmentKt.materialize(composer, horizontalAlignElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultConfig);
            } else {
                composer.useNode();
            }
            // createComposer receives the same measure-policy and locals setters that the column
            // applied step by step. The key and the modifier are then set the same way as before.
            Composer composerCreateComposer = ComposerHelpers.createComposer(composer, measurePolicyRowMeasurePolicy, tertiaryProvider, currentCompositionLocalMap2, secondaryProvider);
            if (composerCreateComposer.getInserting() || !Intrinsics.areEqual(composerCreateComposer.rememberedValue(), iCurrentCompositeKeyHash2)) {
                ComposerHelpers.updateCompositeKey(iCurrentCompositeKeyHash2, composerCreateComposer, iCurrentCompositeKeyHash2, fallbackProvider);
            }
            Updater.set_impl_2(composerCreateComposer, modifierMaterialize2, primaryProvider);
            TextStyleLocals.INSTANCE.getClass();
            // Unlike the three sections above, the extra content is not inside a replace group. It
            // runs with labelColor and the LabelLarge style.
            ContentColorTextStyleProvider.ProvideContentColorTextStyle_3J_VO9M(this.$labelColor, N70.getValue(L70.LabelLarge, composer, 6), this.$extraContent, composer, 0);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
