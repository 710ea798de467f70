/*
 * Composable body for editing a regex pattern and a case-sensitivity flag, both held in
 * MutableState fields shared with the caller. It emits one column node, with its children spaced
 * by spacedBy(8), holding a help text, an outlined text field bound to patternText and a switch
 * row bound to caseSensitive. Each change callback is created once and remembered, so the field
 * and the switch write straight back into those states. The generic invoke unboxes the Composer
 * and flags and forwards them to the typed overload.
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

public final class RegexDialogContent implements Action2 {
    public final MutableState patternText;
    public final MutableState caseSensitive;

    public RegexDialogContent(MutableState patternText, MutableState caseSensitive) {
        this.patternText = patternText;
        this.caseSensitive = caseSensitive;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int p2) {
        if ((p2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1756800189, p2, -1, "com.example.pingtext.ui.screens.RegexDialog.<anonymous> (RulesScreen.kt:743)");
            }
            Dimens.INSTANCE.getClass();
            // The gap between the column's children, which the measure policy below uses.
            Padding spacing = Dimens.spacedBy(8);
            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            // Builds the column measure policy from that spacing and a start alignment.
            LayoutPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(spacing, ArrangementSpec.START, composer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = RangeUtils.materializeModifier(composer, emptyModifier);
            ComposeNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeSetters.CONSTRUCTOR;
            // A missing applier means no node can be attached, so invalidApplier is called before
            // a node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // startReusableNode must come first: a new node is created only while inserting,
            // otherwise the existing one is reused, and endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Each setter here writes its value to the node only when it is new or changed.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeKeyUpdater keyUpdater = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value.
            if (nodeComposer.getInserting() || !LangUtils.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                StringFormatter.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, keyUpdater);
            }

            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeSetters.SET_MODIFIER);
            // Explanatory text with an example pattern, styled with the theme's bodySmall; the
            // trailing ints are change and default masks.
            TextComposables.Text__4IGK_g("按 Java 正则匹配短信正文（三档 VIP 功能），如：尾号\\d{4}验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodySmall, composer, 6, 0, 65534);
            String pattern = (String) this.patternText.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Remembered in its own replace group so the same callback object survives
            // recomposition instead of a new lambda reaching the text field on each pass.
            composer.startReplaceGroup(-1959481717);
            Object patternCallback = composer.rememberedValue();
            if (patternCallback == Composer.Companion.getEmpty()) {
                // Wraps patternText with selector 4, and stores it so that later passes take the
                // branch that reuses it.
                patternCallback = new LazyListLambda(this.patternText, 4);
                composer.updateRememberedValue(patternCallback);
            }
            Action1 onPatternChange = (Action1) patternCallback;

            composer.endReplaceGroup();
            RulesScreenSingletons.INSTANCE.getClass();
            TextFields.OutlinedTextField(pattern, onPatternChange, fillWidth, false, false, null, RulesScreenSingletons.patternLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // Reading the state during composition means that a change to caseSensitive recomposes
            // this content.
            boolean isCaseSensitive = (Boolean) this.caseSensitive.getValue();
            composer.startReplaceGroup(-1959473263);
            Object caseCallback = composer.rememberedValue();
            if (caseCallback == Composer.Companion.getEmpty()) {
                // Same remember pattern for the switch callback, this time wrapping caseSensitive
                // with selector 5.
                caseCallback = new LazyListLambda(this.caseSensitive, 5);
                composer.updateRememberedValue(caseCallback);
            }
            Action1 onCaseSensitiveChange = (Action1) caseCallback;

            composer.endReplaceGroup();
            PingComponentsKt.SwitchRow("区分大小写", isCaseSensitive, onCaseSensitiveChange, false, null, false, composer, 390, 56);
            // Closes the node opened by startReusableNode, so the text, field and switch above are
            // emitted inside the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
