/*
 * Composable lambda that draws a text button on the profile screen. The click handler is an
 * ActionHandler in mode 2 that holds the account state holder and a MutableState. It is remembered
 * in a replace group and rebuilt only when the state holder instance changes, so a different
 * MutableState with the same holder keeps the earlier handler.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ProfileScreenContent2 implements Function2
{
    public final MutableState state;
    public final AccountStateHolder viewModel;
    
    public ProfileScreenContent2(final AccountStateHolder viewModel, final MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        this.invoke((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final Composer composer, final int n) {
        // When the low two bits of n equal 2 and the composer allows skipping, the previous output
        // is kept and nothing below runs.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1260708971, n, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous> (ProfileScreen.kt:268)");
            }
            composer.startReplaceGroup(959548133);
            final boolean changed = composer.changedInstance(this.viewModel);
            final AccountStateHolder viewModel = this.viewModel;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionHandler(viewModel, this.state, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            final Action actionHandler = (Action)rememberedValue;
            composer.endReplaceGroup();
            // Button content comes from DialogDefaults.textButtonContent; the other optional
            // parameters are left null or false so their defaults apply.
            DialogDefaults.INSTANCE.getClass();
            ButtonHost.TextButton(actionHandler, null, false, null, null, null, null, null, null, DialogDefaults.textButtonContent, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
