/*
 * Emits the wrapped content and then, when the selection is showing, a pair of selection handles.
 * SelectionCache decides the case: handles appear only if it is active and visible and its bounds
 * are non-null with start different from end. Each handle gets remembered state keyed on whether
 * it is the start handle: a HandleCacheLambda, a drag-start TuValueAction and a pointer-input
 * modifier action. Fixed replace-group keys keep the group layout identical across the no-handle
 * paths.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import app.core.Wo;
import app.core.e9;
import app.core.lA;
import app.core.y80;

public final class SelectionHandlesContent extends LambdaBase implements Wo {
    /**
     * Invoked on every non-skipped pass, before any handle is emitted.
     */
    public final Wo content;
    public final SelectionCache selectionState;

    public SelectionHandlesContent(Wo content, SelectionCache selectionState) {
        super(2);
        this.content = content;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when bit 0 of the changed flags is clear, bit 1 is set and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375295262, i, -1, "androidx.compose.foundation.text.selection.SelectionContainer.<anonymous>.<anonymous>.<anonymous> (SelectionContainer.kt:108)");
        }
        this.content.invoke(composer, 0);
        SelectionCache selectionryManager = this.selectionState;
        // Both no-handle paths open and close an empty group under the same key, -880741817, so
        // the two cases produce identical groups.
        if (!selectionryManager.isActive() || !selectionryManager.isVisible()) {
            composer.startReplaceGroup(-880741817);
            composer.endReplaceGroup();
        } else {
            SelectionBounds bounds = selectionryManager.getBounds();
            // Null bounds or a start equal to its end means a collapsed selection, which gets no
            // handles.
            if (bounds == null ? false : !Intrinsics.areEqual(bounds.start, bounds.end)) {
                composer.startReplaceGroup(-882227523);
                SelectionBounds bounds2 = selectionryManager.getBounds();
                // Bounds are read again. If they are now null, an empty group with key -882188681
                // is opened in place of the handles.
                if (bounds2 == null) {
                    composer.startReplaceGroup(-882188681);
                } else {
                    composer.startReplaceGroup(-882188680);
                    composer.startReplaceGroup(1495564482);
                    // The loop runs twice: true builds the start handle and false the end handle,
                    // as the direction choice below shows.
                    List handles = e9.n1(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                    int size = handles.size();
                    for (int index = 0; index < size; index++) {
                        boolean z = (Boolean) handles.get(index);
                        boolean changed = composer.changed(z);
                        Object remembered = composer.rememberedValue();
                        // Remembered per handle, and rebuilt only when the flag changes or the
                        // slot is empty.
                        if (changed || remembered == Composer.Companion_2.getEmpty()) {
                            remembered = new HandleCacheLambda(z, selectionryManager);
                            composer.updateRememberedValue(remembered);
                        }
                        HandleCache handleCache = (HandleCache) remembered;
                        boolean changed2 = composer.changed(z);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == Composer.Companion_2.getEmpty()) {
                            // The start handle gets TuValueAction kind 0 and the end handle kind
                            // 1.
                            remembered2 = z ? new TuValueAction(selectionryManager, 0) : new TuValueAction(selectionryManager, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Action onHandleDragStart = (Action) remembered2;
                        Direction direction = z ? bounds2.start.direction : bounds2.end.direction;
                        // The listener wrapper is created anew on every pass. Only the action
                        // inside it is remembered.
                        HandleDragListener handleDragListener = new HandleDragListener(onHandleDragStart);
                        AlignmentHolder alignmentHolder = AlignmentHolder.INSTANCE;
                        boolean changedInstance = composer.changedInstance(handleCache);
                        Object remembered3 = composer.rememberedValue();
                        if (changedInstance || remembered3 == Composer.Companion_2.getEmpty()) {
                            // The pointer-input action is rebuilt whenever the remembered handle
                            // cache instance changes.
                            remembered3 = new HandleModifierAction(handleCache, null);
                            composer.updateRememberedValue(remembered3);
                        }
                        lA modifier = SelectionModifiers.pointerInput(alignmentHolder, handleCache, (Wo) remembered3);
                        // Both handles receive the same bounds position and differ only in flag,
                        // direction and per-handle state.
                        RecipientsKt.SelectionHandle_pzduO1o(handleDragListener, z, direction, bounds2.position, 0L, modifier, composer, 0, 16);
                    }
                    composer.endReplaceGroup();
                }
                // Closes the inner group opened in either branch above, then the outer -882227523
                // group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-880741817);
                composer.endReplaceGroup();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
