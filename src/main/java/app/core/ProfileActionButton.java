/*
 * Composable button content for the profile screen that holds three MutableState objects. It
 * renders a TextButton whose click action is a remembered VipQuotaAction built from those states,
 * with DialogDefaults.buttonLabel as its label.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ProfileActionButton implements Function2 {
    public final MutableState $confirmPassword;
    public final MutableState $displayName;
    public final MutableState $password;

    public ProfileActionButton(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$confirmPassword = mutableState;
        this.$displayName = mutableState2;
        this.$password = mutableState3;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 marks unchanged inputs; only then, and only if the composer is skipping,
        // does the body skip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1693886540, i, -1, "com.telritec.pingtext.ui.screens.ProfileScreen.<anonymous> (ProfileScreen.kt:335)");
            }
            // The action is remembered without keys, so it keeps the states captured at first
            // composition even if a later instance of this lambda holds different ones.
            composer.startReplaceGroup(959642510);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new VipQuotaAction(this.$confirmPassword, this.$displayName, this.$password);
                composer.updateRememberedValue(rememberedValue);
            }
            Action action = (Action) rememberedValue;
            composer.endReplaceGroup();
            DialogDefaults.INSTANCE.getClass();
            ButtonHost.TextButton(action, null, false, null, null, null, null, null, null, DialogDefaults.buttonLabel, composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic entry point: the boxed change flags are unboxed, the typed invoke is called, and
        // Unit is returned.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
