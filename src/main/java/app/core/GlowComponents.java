package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

// compiled from: RedGlowOverlay.kt
public abstract class GlowComponents {
    /**
     * This draws four pulsing red gradient strips along the edges when visible is true, and emits
     * nothing when it is false.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RedGlowOverlay(boolean visible, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1439093956);
        int i2;
        // Bit 1 of changed1 marks visible as static. Otherwise, unless the caller already set its
        // bits, it is compared with the last value: 4 means changed, 2 means same.
        if ((changed1 & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            i2 = changed | (composerStartRestartGroup.changed(visible) ? 4 : 2);
        } else {
            i2 = changed;
        }
        // Bit 2 means the caller omitted modifier. The empty modifier is substituted only after
        // the skip check, so a skipped call never reads it.
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i2 |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            i2 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The mask 19 is binary 10011 and 18 is 10010, meaning both parameters are unchanged and
        // the force bit is clear.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = AlignmentHolder.EMPTY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439093956, i2, -1, "com.example.pingtext.ui.components.RedGlowOverlay (RedGlowOverlay.kt:28)");
            }
            // The restart lambda is registered on both exits. Without that, a later change to
            // visible could not recompose this function.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RedGlowOverlayRestart(visible, modifier2, changed, changed1, 0));
                }
                return;
            }
            // The transition exists only while visible, so hiding the overlay stops the animation.
            // Alpha runs between 0.35 and 1.0 on a 1200 ms tween.
            State<Float> stateAnimateFloat = Transitions.animateFloat(Transitions.rememberInfiniteTransition("inAppGlow", composerStartRestartGroup, 6, 0), 0.35f, 1.0f, AnimationSpecs.repeatingSpec(AnimationSpecs.tweenSpec(1200, 0, null, 6), 2, 4), "inAppGlowAlpha", composerStartRestartGroup, 29112, 0);
            // This is the thickness of every strip: height for top and bottom, width for start and
            // end.
            float glowSize = 110;
            long glowColor = GlowColors.red;
            // Filling the parent lets the four aligned boxes reach the real edges of the available
            // space.
            Modifier filledModifier = modifier2.then(androidx.compose.foundation.layout.II.II);
            LayoutPolicy policy = AlignmentLayouts.boxMeasurePolicy(AlignmentSpec.topStart, false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = RangeUtils.materialize(composerStartRestartGroup, filledModifier);
            SharedConstants.companion.getClass();
            NodeFactory factory = ComposeNodeSetters.factory;
            // startReusableNode must stay paired with endNode below. Anything emitted between them
            // becomes a child of this box.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(composerConstructor_impl, policy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap);
            ComposeKeyUpdater composeKeyUpdater = ComposeNodeSetters.setKeyHash;
            // The key hash is written only on first insertion or when it changes, which avoids a
            // redundant update on each recomposition.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(keyHash))) {
                StringFormatter.applyKeyHash(keyHash, composerConstructor_impl, keyHash, composeKeyUpdater);
            }
            Updater.set_impl_2(composerConstructor_impl, materialized, ComposeNodeSetters.setModifier);
            androidx.compose.foundation.layout.I i4 = androidx.compose.foundation.layout.I.INSTANCE;
            // top edge: fades from the glow colour downwards
            Modifier topAligned = i4.I(AlignmentSpec.topCenter);
            FillElement fillElement = androidx.compose.foundation.layout.II.I;
            Modifier topEdge = androidx.compose.foundation.layout.II.l(topAligned.then(fillElement), glowSize);
            long transparent = ColorValue.transparent;
            float topAlpha = stateAnimateFloat.getValue().floatValue();
            // The edge colour's alpha is the animated value times 0.75, so it ranges from 0.35 ×
            // 0.75 = 0.2625 to 0.75.
            Modifier topGlow = androidx.compose.foundation.I.I(topEdge, AlignmentSpec.verticalGradient(CollectionSize.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(topAlpha * 0.75f, glowColor)), new ColorValue(transparent)})));
            AlignmentLayouts.Box(topGlow, composerStartRestartGroup, 0);
            // bottom edge
            Modifier bottomEdge = androidx.compose.foundation.layout.II.l(i4.I(AlignmentSpec.bottomCenter).then(fillElement), glowSize);
            float bottomAlpha = stateAnimateFloat.getValue().floatValue();
            // The colour stops are reversed from the top strip, so the glow sits at the bottom
            // edge and fades upward.
            Modifier bottomGlow = androidx.compose.foundation.I.I(bottomEdge, AlignmentSpec.verticalGradient(CollectionSize.asList(new ColorValue[]{new ColorValue(transparent), new ColorValue(ColorValue.withAlpha(bottomAlpha * 0.75f, glowColor))})));
            AlignmentLayouts.Box(bottomGlow, composerStartRestartGroup, 0);
            // start edge
            Modifier startAligned = i4.I(AlignmentSpec.centerStart);
            FillElement fillElement2 = androidx.compose.foundation.layout.II.l;
            // Start and end strips fill the height and take the fixed width, the transpose of the
            // top and bottom strips.
            Modifier startEdge = androidx.compose.foundation.layout.II.III(startAligned.then(fillElement2), glowSize);
            float startAlpha = stateAnimateFloat.getValue().floatValue();
            Modifier startGlow = androidx.compose.foundation.I.I(startEdge, AlignmentSpec.horizontalGradient(CollectionSize.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(startAlpha * 0.75f, glowColor)), new ColorValue(transparent)})));
            AlignmentLayouts.Box(startGlow, composerStartRestartGroup, 0);
            // end edge
            Modifier endEdge = androidx.compose.foundation.layout.II.III(i4.I(AlignmentSpec.centerEnd).then(fillElement2), glowSize);
            float endAlpha = stateAnimateFloat.getValue().floatValue();
            Modifier endGlow = androidx.compose.foundation.I.I(endEdge, AlignmentSpec.horizontalGradient(CollectionSize.asList(new ColorValue[]{new ColorValue(transparent), new ColorValue(ColorValue.withAlpha(endAlpha * 0.75f, glowColor))})));
            AlignmentLayouts.Box(endGlow, composerStartRestartGroup, 0);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This is the normal exit, reached after skipping or drawing. The hidden case returned
        // earlier with its own restart registration.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedGlowOverlayRestart(visible, modifier2, changed, changed1, 1));
        }
    }
}
