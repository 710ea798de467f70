/*
 * Composable surface body: it stacks modifiers for minimum touch size, background, border, shadow
 * and toggle behaviour, then emits one layout node carrying them and runs the content inside it.
 * Colour and shadow in pixels are derived from the captured parameters first. Node emission must
 * stay balanced: startReusableNode pairs with endNode and traceEventStart with traceEventEnd.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;

public final class SurfaceContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final SegmentFactory shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean checked;
    public final ListHolder interactionSource;
    public final boolean enabled;
    public final Action onClick;
    public final float shadowElevation;
    public final Function2 content;

    public SurfaceContent(Modifier modifier, SegmentFactory shape, long color, float tonalElevation, BorderStroke border, boolean checked, ListHolder interactionSource, boolean enabled, Action onClick, float shadowElevation, Function2 content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composable, Object updateAnchorState) {
        // The int argument carries the changed flags.
        invoke((Composer) composable, ((Number) updateAnchorState).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int updateAnchorState) {
        // When the low two bits of the flags equal 2 and the composer may skip, nothing is emitted
        // and the whole group is skipped.
        if ((updateAnchorState & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1164547968, updateAnchorState, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:312)");
        }

        ProvidableCompositionLocal contentColor = ContentColors.LocalContentColor;
        MinimumInteractiveModifier minTouchTarget = MinimumInteractiveModifier.INSTANCE;
        
        // The minimum interactive size modifier is appended after the caller's modifier.
        Modifier minimumTouchTargetModifier = this.modifier.then(minTouchTarget);
        
        // Background comes from the base colour and tonal elevation; shadow elevation is turned
        // from dp into pixels with the density read from Errors.LocalDensity.
        long backgroundColor = SurfaceHelpers.surfaceColor(this.color, this.tonalElevation, composer);
        float absoluteElevation = ((Density2) composer.consume(Errors.LocalDensity)).dpToPx(this.shadowElevation);
        
        // Set the surface behaviour via modifiers
        Modifier surfaceModifier = SurfaceHelpers.surfaceModifier(minimumTouchTargetModifier, this.shape, backgroundColor, this.border, absoluteElevation);

        IndicationHandle rippleIndication = RippleHelpers.rippleOrFallbackImplementation_9IZ8Weo(/* ripple = */ false, 0.0f, 0L, composer, 0, 7);

        // The toggle layer wraps the surface modifier using checked, interactionSource, the ripple
        // indication, enabled and onClick, with no role.
        Modifier minimumPaddedModifier = androidx.compose.foundation.selection.l.I(surfaceModifier, this.checked, this.interactionSource, rippleIndication, this.enabled, /* role = */ null, this.onClick);

        MeasurePolicy columnMeasurePolicy = AlignmentLayouts.measurePolicy(ArrangementSpec.ALIGNMENT, true);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier rootModifier = AlignmentKt.resolveModifier(composer, minimumPaddedModifier);

        SharedConstants.defaultValue.getClass();
        LayoutNodeFactory ComposeUiNode = ServiceProviders.defaultConfig;
        // invalidApplier fails when there is no applier, so no node is built outside a UI
        // composition.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates a node from the factory; recomposition reuses the existing
        // one.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = Updater.constructor_impl(composer);
        // Measure policy, composition locals, key hash and modifier are written into the node in
        // that order.
        Updater.set_impl_2(updaterComposer, columnMeasurePolicy, ServiceProviders.tertiaryProvider);
        Updater.set_impl_2(updaterComposer, compositionLocals, ServiceProviders.secondaryProvider);
        NodeInitializer setCompositeKeyHash = ServiceProviders.fallbackProvider;
        // The key hash is recorded only when inserting or when the remembered value differs, so
        // unchanged recompositions skip the write.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposerHelpers.recordKey(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(updaterComposer, rootModifier, ServiceProviders.primaryProvider);

        // Content runs between node creation and endNode, so whatever it emits becomes children of
        // this node.
        this.content.invoke(composer, 0);

        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
