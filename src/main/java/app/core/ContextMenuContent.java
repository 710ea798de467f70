/*
 * Keeps context-menu entries as composable lambdas in a snapshot state list and draws them in
 * insertion order. addItem wraps an item, its flag, a default alignment and an action in a keyed
 * composable lambda. Content then runs every stored lambda with one content slot inside a restart
 * group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class ContextMenuContent {
    public final SnapshotStateList items = SnapshotStateKt.mutableStateListOf();

    public static void addItem(ContextMenuContent contextMenuContent, MenuItem menuItem, boolean z, Action action) {
        AlignmentHolder alignment = AlignmentHolder.DEFAULT;
        contextMenuContent.getClass();
        contextMenuContent.items.add(ComposableLambdaKt.composableLambdaInstance(262103052, true, new ItemContentLambda(menuItem, z, alignment, null, action)));
    }

    @Composable
    public final void Content$foundation_release(ContentSlot contentSlot, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1320309496);
        // Bits 0 to 2 of the mask track contentSlot (4 changed, 2 unchanged) and bits 3 to 5 track
        // this (32, 16); each is filled in only when the caller left it unset.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed(contentSlot) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(this) ? 32 : 16;
        }
        // Masking with 19 and getting 18 means both parameters are known unchanged and bit 0 is
        // clear, so the body is skipped when the composer allows it.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1320309496, i2, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.Content (ContextMenuUi.android.kt:233)");
            }
            List list = this.items;
            int size = list.size();
            // Each lambda receives only contentSlot's bits of the mask (value 14).
            for (int i3 = 0; i3 < size; i3++) {
                ((TernaryFunction) list.get(i3)).invoke(contentSlot, startRestartGroup, Integer.valueOf(i2 & 14));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls Content again with the caller's original mask.
            endRestartGroup.updateScope(new ComposeDispatchLambda(i, 5, this, contentSlot));
        }
    }
}
