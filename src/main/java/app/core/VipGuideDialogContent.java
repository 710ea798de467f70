/*
 * Composable confirm-button slot for the VIP guide dialog. It draws a TextButton that runs the
 * given action when clicked, using AlertStyle's shared confirmButtonContent as the label.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class VipGuideDialogContent implements Function2 {
    /**
     * Action run on click; stored at construction and never replaced.
     */
    public final Action $onConfirm;

    public VipGuideDialogContent(Action action) {
        this.$onConfirm = action;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Generic entry point that casts the composer, unboxes the change flags, and returns Unit.
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A result of 2 means the caller reported no change. A skipping composer then jumps over
        // the button instead of emitting it again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-131875946, changed, -1, "com.sampledev.pingtext.ui.screens.VipGuideDialog.<anonymous> (RulesScreen.kt:786)");
        }
        AlertStyle.INSTANCE.getClass();
        // The label lambda is one shared instance, so every dialog uses the same button content.
        ComposableLambda confirmButtonContent = AlertStyle.confirmButtonContent;
        Buttons.TextButton(this.$onConfirm, null, false, null, null, null, null, null, null, confirmButtonContent, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
