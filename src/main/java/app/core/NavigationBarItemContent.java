/*
 * Composes the content of one navigation bar item: it animates a color chosen from the item's
 * state, emits one layout node whose modifier may clear semantics, and composes $label inside it
 * with that color provided as LocalContentColor. The typed invoke does the work; the Object
 * overload only unwraps its arguments.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class NavigationBarItemContent extends ColorScheme implements Function2 {
    public final NavigationBarItemState $itemState;
    /**
     * Picks selectedIconColor over unselectedIconColor and, like $showLabel, switches on semantics
     * clearing when $icon is non-null.
     */
    public final boolean $showAnimationAndSemanticsClearing;
    public final boolean $enabled;
    public final Function2 $icon;
    public final boolean $showLabel;
    public final Function2 $label;

    public NavigationBarItemContent(NavigationBarItemState navigationBarItemState, boolean z, boolean z2, Function2 function2, boolean z3, Function2 function22) {
        super(2);
        this.$itemState = navigationBarItemState;
        this.$showAnimationAndSemanticsClearing = z;
        this.$enabled = z2;
        this.$icon = function2;
        this.$showLabel = z3;
        this.$label = function22;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object num) {
        invoke((Composer) obj, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i equal 2 and the composer is skipping: an i of 2 or 6
        // can skip, while 3 always recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts only while a trace is in progress, matching the equally guarded
        // traceEventEnd at the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419576100, i, -1, "androidx.compose.material3.NavigationBarItem.<anonymous> (NavigationBar.kt:186)");
        }
        // disabledIndicatorColor wins whenever $enabled is false, whatever the selection flag;
        // otherwise the flag picks the selected or unselected color. The State is read later, when
        // the content color is provided.
        State<AlignmentConstants> colorState = ColorAnimation.animateColorAsState_euL9pac(!this.$enabled ? this.$itemState.disabledIndicatorColor : this.$showAnimationAndSemanticsClearing ? this.$itemState.selectedIconColor : this.$itemState.unselectedIconColor, AnimationSpecs.tween(100, 0, null, 6), null, null, composer, 48, 12);
        // Hide the icon from accessibility when a label is shown for this item
        Modifier modifierClearAndSetSemantics;
        // With a null $icon the empty modifier is used even when a label shows.
        if (this.$icon != null && (this.$showLabel || this.$showAnimationAndSemanticsClearing)) {
            ClearSemantics properties = ClearSemantics.INSTANCE;
            AtomicInteger lastIdentifier = SemanticsIds.lastIdentifier;
            modifierClearAndSetSemantics = new ClearAndSetSemanticsElement(properties);
        } else {
            modifierClearAndSetSemantics = AlignmentHolder.empty;
        }
        MeasurePolicy measurePolicyMeasurePolicy = AlignmentLayouts.measurePolicy(ArrangementSpec.DEFAULT, false);
        // The key hash, local map and materialized modifier are taken before the node starts and
        // are written into it below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = AlignmentKt.materialize(composer, modifierClearAndSetSemantics);
        SharedConstants.defaultValue.getClass();
        LayoutNodeFactory layoutNodeFactoryDefaultConfig = ServiceProviders.defaultConfig;
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Paired with endNode after the label; on first composition a node is created from the
        // factory, otherwise the current one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(layoutNodeFactoryDefaultConfig);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(updaterComposer, measurePolicyMeasurePolicy, ServiceProviders.tertiaryProvider);
        Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ServiceProviders.secondaryProvider);
        NodeInitializer nodeInitializer = ServiceProviders.fallbackProvider;
        // The key is written when the node is new or the remembered hash differs; a recomposition
        // with an unchanged hash leaves it alone.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), currentCompositeKeyHash)) {
            FoundationKeys.updateCompositeKey(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, nodeInitializer);
        }
        Updater.set_impl_2(updaterComposer, modifierMaterialize, ServiceProviders.primaryProvider);
        // $label is composed inside the node, so it reads the animated color as LocalContentColor.
        CompositionLocalKt.CompositionLocalProvider(ContentColorProvider.LocalContentColor.provides(new AlignmentConstants(colorState.getValue().value)), this.$label, composer, ProvidedValue.$stable);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
