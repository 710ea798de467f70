/*
 * Composable body of a navigation bar that emits one layout node. The node fills the maximum
 * width, is padded by insets from itemsHost, has a minimum height of containerHeight and is marked
 * as a selectable group. Its children are laid out in a row, spaced by itemSpacing and centred
 * vertically, and content is invoked inside it with the row scope. The untyped invoke casts the
 * Function2 arguments and forwards them to the typed Composable invoke.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class NavigationBarContent extends LambdaBase implements Function2 {

    public final WindowInsetsSource itemsHost;
    public final TernaryFunction content;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitResult.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A value of 2 in the low two change bits means no input changed, and if the composer also
        // allows skipping the whole group is reused unchanged.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(105663120, changed, -1,
                        "androidx.compose.material3.NavigationBar.<anonymous> (NavigationBar.kt:123)");
            }
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            ModifierCompanion modifierCompanion = ModifierDefaults.COMPANION;
            int inspectorFlags = InspectorDefaults.FLAGS;
            // Float.NaN leaves the minimum width unconstrained, so only the height gets a floor.
            UiModifier modifier = SemanticsModifiers.semantics(
                    SizeKt.defaultMinSize(ModifierOps.then(fillWidth, new InsetsPaddingElement(itemsHost)), Float.NaN, NavigationBarDimensions.containerHeight),
                    false, SelectableGroupSemantics.INSTANCE);
            float itemSpacing = NavigationBarDimensions.itemSpacing;
            RowPolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(itemSpacing), VerticalAlignments.centerVertically, composer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierOps.materialize(composer, modifier);
            NodeConstructor constructor = NodeUpdaters.constructor;
            // invalidApplier throws when no applier is present, so a node is never created outside
            // a UI composition.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a node is built with the constructor; on later ones the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, NodeUpdaters.setMeasurePolicy);
            Updater.set_impl(updater, currentCompositionLocalMap, NodeUpdaters.setLocalMap);
            KeyHashSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            // Re-apply the key hash when it changed or the node is new
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodes.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, locals and key hash, on the same
            // updater.
            Updater.set_impl(updater, materialized, NodeUpdaters.setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Integer flags = 6;
            content.invoke(rowScope, composer, flags);
            // Closes the node opened by startReusableNode; content must run between the two so
            // that its children attach to this row.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public NavigationBarContent(WindowInsetsSource itemsHost, TernaryFunction content) {
        super(2);
        this.itemsHost = itemsHost;
        this.content = content;
    }

}
