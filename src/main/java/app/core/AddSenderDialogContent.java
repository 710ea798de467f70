/*
 * Composable body of a dialog that emits a column spaced by 8 units, holding an outlined text
 * field bound to senderState and a small hint text below it. When sender is null, the hint shows
 * generic guidance in the theme's onSurfaceVariant colour. Otherwise the sender's matcher type
 * chooses the wording, and the hint is drawn in the accent colour. The field writes edits back
 * into senderState through a remembered callback, so each keystroke changes the state and triggers
 * recomposition with the new text.
 */
package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import com.telritec.pingtext.core.rules.MatcherType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AddSenderDialogContent implements Function2 {
    /**
     * Optional number shown in the hint; null selects the generic hint text and the theme colour
     * instead of the accent colour.
     */
    public final String sender;
    /**
     * Holds the field's current text; it is read on every recomposition and written only through
     * the remembered change callback.
     */
    public final MutableState senderState;

    public AddSenderDialogContent(String str, MutableState mutableState) {
        this.sender = str;
        this.senderState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // If the low two bits of the changed flags equal 2 (no argument changed) and the composer
        // allows skipping, the body is skipped with skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-795512881, i, -1, "com.telritec.pingtext.ui.screens.AddSenderDialog.<anonymous> (RulesScreen.kt:685)");
            }
            LayoutArrangements.INSTANCE.getClass();
            RowSpacing spacing = LayoutArrangements.spacedBy(8);
            AlignmentHolder alignmentHolder = AlignmentHolder.CENTER;
            // The column's measure policy is built from the 8-unit spacing and
            // ArrangementSpec.START.
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(spacing, ArrangementSpec.START, composer, 6);
            int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierFor = AlignmentKt.modifierFor(composer, alignmentHolder);
            SharedConstants.Companion.getClass();
            LayoutNodeFactory layoutNodeFactory = ServiceProviders.nodeConstructor;
            // Node emission must follow this order: start the reusable node, create it when
            // inserting or reuse it otherwise, set its properties, and close it with endNode
            // further down. A mismatch corrupts the slot table.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Composer constructor = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor, measurePolicy, ServiceProviders.setMeasurePolicy);
            Updater.set_impl_2(constructor, currentCompositionLocalMap, ServiceProviders.setCompositionLocalMap);
            NodeInitializer nodeInitializer = ServiceProviders.setCompositeKeyHash;
            // The composite key hash is reapplied only when inserting or when the remembered value
            // differs, which avoids a redundant write on each recomposition.
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelpers.applyCompositeKeyHash(hashCode, constructor, hashCode, nodeInitializer);
            }
            Updater.set_impl_2(constructor, modifierFor, ServiceProviders.setModifier);
            MutableState mutableState = this.senderState;
            String str = (String) mutableState.getValue();
            Decoration decoration = new Decoration(4, 123);
            FillElement fillElement = androidx.compose.foundation.layout.II.I;
            // The replace group keeps the remembered slot at a stable position. The callback is
            // created once (LazyListLambda over senderState, mode 3) and reused afterwards, so the
            // field does not see a new lambda on every pass.
            composer.startReplaceGroup(-1230587657);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new LazyListLambda(mutableState, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceGroup();
            AlertStyle.INSTANCE.getClass();
            // The field fills its parent through FillElement and uses the AlertStyle label and the
            // Decoration built above. The integer arguments are the changed and default masks for
            // the field's parameters.
            OutlinedTextFields.OutlinedTextField(str, onValueChange, fillElement, false, false, null, AlertStyle.fieldLabel, null, null, null, null, null, null, false, null, decoration, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            String str2 = this.sender;
            String hint;
            // A SENDER_PREFIX matcher produces prefix-specific wording that names the sender
            // twice. Any other matcher type produces exact-match wording that wraps the sender
            // through concat.
            if (str2 != null) {
                SenderRuleUtils.INSTANCE.getClass();
                MatcherType type = SenderRuleUtils.matcherTypeFor(str2);
                switch (type) {
                    case SENDER_PREFIX:
                        hint = "\u586b " + str2 + " \u53ef\u5339\u914d " + str2 + " \u5f00\u5934\u7684\u6240\u6709\u53f7\u7801";
                        break;
                    default:
                        hint = ComposerHelpers.concat("\u5c06\u53ea\u5339\u914d\u8fd9\u4e00\u4e2a\u5b8c\u6574\u53f7\u7801\uff08", str2, "\uff09");
                        break;
                }
                if (hint == null) {
                    hint = "\u586b 5\u201310 \u4f4d\u53f7\u6bb5\u53ef\u5339\u914d\u5f00\u5934\u76f8\u540c\u7684\u6240\u6709\u53f7\u7801\uff0c\u586b\u5b8c\u6574 11 \u4f4d\u624b\u673a\u53f7\u5219\u7cbe\u786e\u5339\u914d\u3002";
                }
            } else {
                // Without a sender, the generic guidance text is used.
                hint = "\u586b 5\u201310 \u4f4d\u53f7\u6bb5\u53ef\u5339\u914d\u5f00\u5934\u76f8\u540c\u7684\u6240\u6709\u53f7\u7801\uff0c\u586b\u5b8c\u6574 11 \u4f4d\u624b\u673a\u53f7\u5219\u7cbe\u786e\u5339\u914d\u3002";
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(composer, 0).bodySmall;
            composer.startReplaceGroup(-1230569474);
            // The colour choice sits in its own replace group so the branch keeps a consistent
            // slot layout across recompositions.
            long color = str2 != null ? AppColors.accent : appTheme.getColorScheme(composer, 0).onSurfaceVariant;
            composer.endReplaceGroup();
            // The hint is drawn with the bodySmall typography of the current theme.
            TextComponents.Text__4IGK_g(hint, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.endNode();
            // Closes the trace section opened at the start, but only while tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
