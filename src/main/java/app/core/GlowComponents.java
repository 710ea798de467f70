/*
 * Draws a pulsing red glow along all four edges of its container when visible is true, and nothing
 * when it is false. RedGlowOverlay decodes the Compose change flags and may skip; otherwise it
 * emits one full-size Box node holding four edge bands. A single infinite transition animates an
 * alpha that every band reads, so all four edges pulse together. Each exit path closes the restart
 * group and registers a RedGlowOverlayRestart built from the same arguments so Compose can run the
 * function again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

// compiled from: RedGlowOverlay.kt
public abstract class GlowComponents {
    /**
     * changed carries per-parameter change bits, with mask 6 for visible and mask 48 for modifier;
     * changed1 marks parameters left at their defaults, with value 1 for visible and value 2 for
     * modifier.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void RedGlowOverlay(boolean visible, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1439093956);
        int i2;
        // A defaulted visible is treated as static (6). Otherwise, unless the caller already
        // supplied its bits, the composer is asked whether it changed, giving 4 for changed and 2
        // for same.
        if ((changed1 & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 6) == 0) {
            i2 = changed | (composerStartRestartGroup.changed(visible) ? 4 : 2);
        } else {
            i2 = changed;
        }
        // The same scheme for modifier at mask 48: 48 when defaulted, otherwise 32 for changed or
        // 16 for same.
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
        // Skips only when both parameters are unchanged. For example, 2 for visible plus 16 for
        // modifier gives 18, and with bit 0 clear, masking with 19 still yields 18.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default Modifier.Companion is substituted only on the composing path; a skipped
            // call keeps the modifier it was given.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439093956, i2, -1, "com.example.pingtext.ui.components.RedGlowOverlay (RedGlowOverlay.kt:28)");
            }
            // When hidden, the method returns before the transition is remembered, so no animation
            // runs. The restart group must still be ended and a restart lambda registered to keep
            // the group structure balanced.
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
            // Alpha goes from 0.35 to 1.0 over 1200 ms with fast-out-slow-in easing, then back
            // again, without end. Each band multiplies it by 0.75, so band opacity swings between
            // 0.2625 and 0.75.
            State<Float> stateAnimateFloat = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("inAppGlow", composerStartRestartGroup, 6, 0), 0.35f, 1.0f, ComposeBridge.infiniteRepeatable(AnimationSpecKt.tween(1200, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "inAppGlowAlpha", composerStartRestartGroup, 29112, 0);
            // Thickness of every band; it is passed to height for the top and bottom bands and to
            // width for the two side bands.
            float glowSize = 110;
            long glowColor = AppColors.RED_COLOR;
            // The container fills all available space so the bands can align to its four sides.
            Modifier filledModifier = modifier2.then(ComposeBridge.FILL_MAX_SIZE);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, filledModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission: a missing applier is reported first. While inserting, a new layout
            // node is created; on recomposition the existing one is reused. Its measure policy,
            // composition locals, key hash and modifier are then set.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = ComposerHelpers.constructor_impl(composerStartRestartGroup);
            ComposerHelpers.set_impl_2(composerConstructor_impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeKeyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on first insertion or when the remembered
            // hash differs.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, composerConstructor_impl, keyHash, composeKeyUpdater);
            }
            ComposerHelpers.set_impl_2(composerConstructor_impl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance i4 = BoxScopeInstance.INSTANCE;
            // top edge: fades from the glow colour downwards
            Modifier topAligned = i4.align(Modifier.Companion, Alignment.Companion.getTopCenter());
            Modifier fillElement = ComposeBridge.FILL_MAX_WIDTH;
            Modifier topEdge = ComposeBridge.height(topAligned.then(fillElement), glowSize);
            long transparent = ComposeBridge.TRANSPARENT;
            float topAlpha = stateAnimateFloat.getValue().floatValue();
            // Reading the state value inside composition ties this group to the animation, so each
            // new alpha yields fresh gradients.
            Modifier topGlow = ComposeBridge.background(topEdge, ComposeBridge.verticalGradient(ComposeBridge.withAlpha(topAlpha * 0.75f, glowColor), transparent));
            BoxKt.Box(topGlow, composerStartRestartGroup, 0);
            // bottom edge
            Modifier bottomEdge = ComposeBridge.height(i4.align(Modifier.Companion, Alignment.Companion.getBottomCenter()).then(fillElement), glowSize);
            float bottomAlpha = stateAnimateFloat.getValue().floatValue();
            // The bottom band runs from transparent to coloured, so like the top band its colour
            // sits at the outer edge and fades toward the centre.
            Modifier bottomGlow = ComposeBridge.background(bottomEdge, ComposeBridge.verticalGradient(transparent, ComposeBridge.withAlpha(bottomAlpha * 0.75f, glowColor)));
            BoxKt.Box(bottomGlow, composerStartRestartGroup, 0);
            // start edge
            Modifier startAligned = i4.align(Modifier.Companion, Alignment.Companion.getCenterStart());
            Modifier fillElement2 = ComposeBridge.FILL_MAX_HEIGHT;
            Modifier startEdge = ComposeBridge.width(startAligned.then(fillElement2), glowSize);
            float startAlpha = stateAnimateFloat.getValue().floatValue();
            // The side bands use horizontal gradients: the start band is coloured at the start
            // edge and the end band at the end edge, and both fade inward.
            Modifier startGlow = ComposeBridge.background(startEdge, ComposeBridge.horizontalGradient(ComposeBridge.withAlpha(startAlpha * 0.75f, glowColor), transparent));
            BoxKt.Box(startGlow, composerStartRestartGroup, 0);
            // end edge
            Modifier endEdge = ComposeBridge.width(i4.align(Modifier.Companion, Alignment.Companion.getCenterEnd()).then(fillElement2), glowSize);
            float endAlpha = stateAnimateFloat.getValue().floatValue();
            Modifier endGlow = ComposeBridge.background(endEdge, ComposeBridge.horizontalGradient(transparent, ComposeBridge.withAlpha(endAlpha * 0.75f, glowColor)));
            BoxKt.Box(endGlow, composerStartRestartGroup, 0);
            // Closes the container node opened by startReusableNode; all four child Boxes must be
            // emitted before this call.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skipped and the composed paths.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedGlowOverlayRestart(visible, modifier2, changed, changed1, 1));
        }
    }
}
