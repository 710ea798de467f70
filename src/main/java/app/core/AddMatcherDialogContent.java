/*
 * Builds the confirm button for the matcher dialog: on each composition it reuses or rebuilds a
 * remembered MatcherDialogAction that captures the matcher callback and the dialog state, then
 * passes it to PingTextButton as the click action. The generic invoke unboxes the arguments for
 * the typed composable invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class AddMatcherDialogContent implements Function2 {

    /**
     * Callback handed to MatcherDialogAction; a change in it is what forces a new remembered
     * action.
     */
    public final Function1 matcher;
    /**
     * Dialog state handed to the action; it is not part of the remember key.
     */
    public final MutableState state;

    public AddMatcherDialogContent(Function1 matcher, MutableState state) {
        this.matcher = matcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the composer and change flags, runs the typed invoke and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits equal 2 and the composer allows skipping, the body is skipped; for
        // example 2 skips, while 3 recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-206001469, i, -1, "com.example.pingtext.ui.screens.AddMatcherDialog.<anonymous> (RulesScreen.kt:728)");
            }
            // The replace group keeps the remembered slot at a fixed position in the composition.
            composer.startReplaceGroup(159747197);
            MutableState mutableState = this.state;
            boolean changed = composer.changed(this.matcher);
            Function1 onAdd = this.matcher;
            Object rememberedValue = composer.rememberedValue();
            // A new action is built on first composition, when the slot is empty, or when matcher
            // changed; otherwise the cached one is reused.
            if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new MatcherDialogAction(onAdd, mutableState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            PingTextButtons.PingTextButton("添加", (Action) rememberedValue, null, false, null, composer, 6, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
