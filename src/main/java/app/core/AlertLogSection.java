/*
 * Renders the log part of a section card by reading the test screen's UI state. When the log list
 * is empty, it shows one fixed caption in the small body style. Otherwise it emits a column node
 * spaced by 6 and adds one body-medium text per log line, in list order. The three-argument invoke
 * only unboxes its arguments for the typed composable, which either draws or skips the whole body.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Section card content that lists the alert test log lines. */
public final class AlertLogSection implements Function3 {

    public final State state;

    public AlertLogSection(State state) { this.state = state; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCardScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // The body may be skipped only when the flag bits masked by 17 equal 16 and the composer
        // allows skipping. Flags 16 give 16 and can skip; flags 17 give 17 and always redraw.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010550048, i, -1, "com.telritec.pingtext.ui.screens.AlertTestScreen.<anonymous>.<anonymous> (AlertTestScreen.kt:103)");
            }
            State state = this.state;
            // Reading the state value during composition subscribes this content to it, so a
            // change to the log list recomposes it and can switch between the two branches.
            if (((AlertTestUiState) state.getValue()).logs.isEmpty()) {
                // The empty and non-empty branches use different group keys, so Compose replaces
                // one subtree with the other instead of matching them up.
                composer.startReplaceGroup(-119947975);
                MaterialTheme appTheme = MaterialTheme.INSTANCE;
                TextStyle captionStyle = appTheme.getTypography(composer, 0).getBodySmall();
                TextComponents.Text__4IGK_g("\u6682\u65e0\u8bb0\u5f55\u3002", null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-119714452);
                Arrangement.INSTANCE.getClass();
                Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(6);
                Modifier start = Modifier.Companion;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buildModifier = ComposedModifierKt.materializeModifier(composer, start);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // A missing applier is reported through invalidApplier before any node is started.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new layout node is created on first composition, and the existing one is
                // reused on later passes.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = ComposerHelpers.constructor_impl(composer);
                ComposerHelpers.set_impl_2(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerHelpers.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 fallbackProvider = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash costs no update.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, fallbackProvider);
                }
                ComposerHelpers.set_impl_2(nodeComposer, buildModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1676522313);
                // The list is read again here rather than reused from the emptiness check. Each
                // entry, including an empty string, gets its own text call.
                for (String str : ((AlertTestUiState) state.getValue()).logs) {
                    MaterialTheme appTheme = MaterialTheme.INSTANCE;
                    TextStyle bodyStyle = appTheme.getTypography(composer, 0).getBodyMedium();
                    TextComponents.Text__4IGK_g(str, null, ComposeBridge.onSurface(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // endNode closes the column before its replace group ends; these calls must stay
                // in the reverse order of the start calls.
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
