/*
 * Composable page layout: a scrolling column that fills the available size, with padding and 16 of
 * spacing between children. It shows a title, an optional subtitle and then the caller's content.
 * PageScaffold first folds each parameter's change state into a dirty mask and skips the body when
 * nothing changed and the composer allows it. Otherwise it emits the layout node directly. After
 * the restart group closes it registers a DangerButtonUpdater, so the runtime can run the call
 * again with the same arguments.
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
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class PageScaffoldKt {
    /**
     * Each parameter owns its own bits in changed: title 6, subtitle 48, content 384; bit 0 is
     * checked in the skip test.
     */
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PageScaffold(String title, String subtitle, Function2 content, Composer composer, int changed, int defaults) {
        Function2 contentBlock;
        int titleDirty;
        int subtitleDirty;
        String subtitleText;
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-779276298);
        // A set default bit marks title static (6). If the caller gave no flag, the composer is
        // asked: 4 means changed, 2 means the same.
        if ((defaults & 1) != 0) {
            titleDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            titleDirty = changed | (startRestartGroup.changed(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        // Subtitle follows the same scheme in its own bits: 32 means changed, 16 means the same.
        if ((defaults & 2) != 0) {
            subtitleDirty = titleDirty | 48;
            subtitleText = subtitle;
        } else if ((changed & 48) == 0) {
            subtitleText = subtitle;
            subtitleDirty = titleDirty | (startRestartGroup.changed(subtitleText) ? 32 : 16);
        } else {
            subtitleDirty = titleDirty;
            subtitleText = subtitle;
        }
        // Content is compared with changedInstance, which checks identity; 256 means changed, 128
        // means the same.
        if ((defaults & 4) != 0) {
            dirty = subtitleDirty | 384;
            contentBlock = content;
        } else if ((changed & 384) == 0) {
            dirty = subtitleDirty | (startRestartGroup.changedInstance(content) ? 256 : 128);
            contentBlock = content;
        } else {
            contentBlock = content;
            dirty = subtitleDirty;
        }
        // 147 picks bit 0 and the low bit of each slot; 146 means all three are the same. For
        // example 2+16+128 skips, but a changed title gives 148&147=144 and recomposes.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // This runs after the skip test, so a defaulted subtitle becomes null and its text
            // block is left out below.
            if ((defaults & 2) != 0) {
                subtitleText = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-779276298, dirty, -1, "com.example.pingtext.ui.components.PageScaffold (PageScaffold.kt:23)");
            }
            // The scroll state is remembered starting at offset 0, so it keeps its position across
            // recompositions.
            Modifier modifier = ComposeBridge.padding(ComposeBridge.verticalScroll(ComposeBridge.FILL_MAX_SIZE, ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1)), 24, 20);
            // Column policy with 16 between children and start alignment; the column's children
            // come from the calls made before endNode.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(16), Alignment.Companion.getStart(), startRestartGroup, 6);
            // The key hash, locals and materialized modifier are gathered before the node starts,
            // because the updater writes them onto it.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted with an applier; invalidApplier is called when it is
            // missing.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // During insertion a new node comes from the factory; on recomposition the existing
            // node at this slot is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(layoutNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposerHelpers.constructor_impl(startRestartGroup);
            ComposerHelpers.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids rewriting it on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash);
            }
            ComposerHelpers.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(startRestartGroup, 0).getHeadlineSmall();
            // dirty & 14 hands the title's change bits to Text unchanged.
            TextComponents.Text__4IGK_g(title, null, ComposeBridge.onSurface(appTheme.getColorScheme(startRestartGroup, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, dirty & 14, 0, 65530);
            // The replace group keeps slot positions stable whether or not the subtitle is shown.
            startRestartGroup.startReplaceGroup(-124152077);
            if (subtitleText != null) {
                TextStyle textStyle2 = appTheme.getTypography(startRestartGroup, 0).getBodyMedium();
                // Shifting right by 3 moves the subtitle bits into the first slot: 32 >> 3 = 4
                // means changed.
                TextComponents.Text__4IGK_g(subtitleText, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(startRestartGroup, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, (dirty >> 3) & 14, 0, 65530);
            }
            startRestartGroup.endReplaceGroup();
            // Shifting right by 6 moves the content bits into place: 256 >> 6 = 4; the content
            // emits inside the column node.
            contentBlock.invoke(startRestartGroup, (dirty >> 6) & 14);
            // Closes the node opened by startReusableNode; content called after this would fall
            // outside the column.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // An updater is attached only when a non-null scope comes back.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed and defaults go back in, so a restart recomputes the dirty mask
            // from scratch.
            endRestartGroup.updateScope(new DangerButtonUpdater(title, subtitleText, content, changed, defaults));
        }
    }
}
