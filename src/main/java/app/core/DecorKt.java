/*
 * Compose pieces for the app backdrop. PingAppBackground fills the screen with BACKGROUND_COLOR,
 * emits a top-start Box node by hand, and places PingGridTexture beneath the caller's content.
 * SectionTitleBar is a small standalone bar. Each function opens a restart group, derives dirty
 * bits from its changed flags, skips its body when the inputs are unchanged and the composer
 * allows skipping, and then registers a lambda that recomposes it. Draw callbacks are created once
 * and cached through rememberedValue, so recomposition reuses the same instance.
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
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class DecorKt {

    /**
     * Fills the available space, applies the caller's modifier after that, and draws through a
     * Canvas with a remembered callback. Bit 1 of defaultFlags means the caller omitted modifier,
     * and Modifier.Companion is used instead.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PingGridTexture(Modifier modifier, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-127183102);
        // When modifier is defaulted, its bits are forced to 6 and no comparison is made.
        // Otherwise, unless the caller already supplied bits in mask 6, the composer compares it
        // and records 4 for changed or 2 for same.
        int defaultBits = defaultFlags & 1;
        if (defaultBits != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= restartComposer.changed(modifier) ? 4 : 2;
            }
        }
        // The body is skipped only when the low two bits equal 2 (unchanged, with no forced bit)
        // and the composer is skipping. For example, changed 0 with the same modifier gives dirty
        // 2, which skips.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (defaultBits != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-127183102, dirty, -1, "com.telritec.pingtext.ui.components.PingGridTexture (Decor.kt:42)");
            }
            Modifier filled = ComposeBridge.FILL_MAX_SIZE.then(modifier);
            restartComposer.startReplaceGroup(-2131702169);
            Object rememberedValue = restartComposer.rememberedValue();
            // The slot is empty only on the first composition, so the callback is built once and
            // stored for later passes.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AppCallbacks(2);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceGroup();
            CanvasKt.Canvas(filled, (Function1) rememberedValue, restartComposer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets a RestartLambda holding the modifier and flags, so a later
        // recomposition calls back in with them. Its last argument is 1 here and 0 in
        // SectionTitleBar.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(modifier, changed, defaultFlags, 1));
        }
    }

    /**
     * Backdrop container that draws a full-size rectangle in BACKGROUND_COLOR plus a remembered
     * behind-draw callback, and hosts the texture and then content in one layout node. content
     * must not be null, and its change bits come from changedInstance because it is a function
     * object.
     */
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PingAppBackground(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-670527766);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 4 : 2;
        }
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-670527766, dirty, -1, "com.telritec.pingtext.ui.components.PingAppBackground (Decor.kt:61)");
            }
            Modifier background = ComposeBridge.background(ComposeBridge.FILL_MAX_SIZE, AppColors.BACKGROUND_COLOR, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            restartComposer.startReplaceGroup(-590075067);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AppCallbacks(0);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceGroup();
            // Chained after the background, so this callback paints over the solid fill but under
            // the node's children.
            Modifier drawn = DrawModifierKt.drawBehind(background, (Function1) rememberedValue);
            // Top-start Box policy with false for propagating minimum constraints, taken from the
            // cached set rather than built each pass.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, drawn);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On insertion a fresh node comes from the ComposeUiNode constructor; on recomposition
            // the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(layoutNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposerHelpers.constructor_impl(restartComposer);
            ComposerHelpers.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when the remembered value
            // differs, which avoids a redundant update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, nodeInitializer);
            }
            ComposerHelpers.set_impl_2(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            // Emitted before content, so in Box stacking order the texture sits beneath the
            // caller's children.
            PingGridTexture(null, restartComposer, 0, 1);
            // dirty & 14 forwards bits 1 to 3, which hold content's change state.
            content.invoke(restartComposer, dirty & 14);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers PreviewContentSlot with the same content and changed value, so a later
            // recomposition calls back in with them.
            endRestartGroup.updateScope(new PreviewContentSlot(content, changed, 0));
        }
    }

    /**
     * Bar sized 3 wide and 20 tall through ComposeBridge on top of the caller's modifier, painted
     * by a remembered drawBehind callback on an empty Box. Its modifier defaulting and skip logic
     * match PingGridTexture.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SectionTitleBar(Modifier modifier, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-491845147);
        int defaultBits = defaultFlags & 1;
        if (defaultBits != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= restartComposer.changed(modifier) ? 4 : 2;
            }
        }
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (defaultBits != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-491845147, dirty, -1, "com.telritec.pingtext.ui.components.SectionTitleBar (Decor.kt:83)");
            }
            Modifier sized = ComposeBridge.height(ComposeBridge.width(modifier, 3), 20);
            restartComposer.startReplaceGroup(1799662043);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AppCallbacks(1);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceGroup();
            BoxKt.Box(DrawModifierKt.drawBehind(sized, (Function1) rememberedValue), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(modifier, changed, defaultFlags, 0));
        }
    }
}
