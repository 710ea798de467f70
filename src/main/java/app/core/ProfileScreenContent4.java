/*
 * A composable lambda that draws a text button on the profile screen. It remembers one
 * SettingsActionCallback, built from the account holder and four string states, and passes it as
 * the click handler. The callback is rebuilt only when the holder instance changes. The button is
 * enabled only when selectedState holds exactly four characters, and its label comes from
 * ProfileTextLambda over the same state. The Object overload unboxes the Composer and the flags
 * from the generic two-argument call and returns y80.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.core.Ro;
import app.core.Wo;
import app.core.a6;
import app.core.y80;

/**
 * Lambda dla przycisku tekstowego na ekranie profilu.
 *
 */
public final class ProfileScreenContent4 implements Wo {
    public final AccountStateHolder viewModel;
    public final MutableState<String> selectedState;
    public final MutableState<String> pinState;
    public final MutableState<String> nameState;
    public final MutableState<String> emailState;

    /**
     * Konstruktor.
     *
     * @param viewModel viewmodel
     * @param selectedState state
     * @param pinState state
     * @param nameState state
     * @param emailState state
     */
    public ProfileScreenContent4(AccountStateHolder viewModel, MutableState<String> selectedState, MutableState<String> pinState, MutableState<String> nameState, MutableState<String> emailState) {
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.pinState = pinState;
        this.nameState = nameState;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two flag bits equal 2, meaning unchanged and not
        // forced, and the composer allows skipping.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-677830326, $changed, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous> (ProfileScreen.kt:307)");
            }
            // The replace group gives the remembered handler its own slot key, so the cached value
            // stays tied to this call site.
            $composer.startReplaceGroup(959604706);

            AccountStateHolder accountStateHolder = this.viewModel;
            boolean handlerChanged = $composer.changedInstance(accountStateHolder);
            Object handlerValue = $composer.rememberedValue();

            Object viewModel = handlerValue;
            // Only a change in the holder instance, or an empty slot on first composition,
            // rebuilds the handler. Different state objects passed with the same holder keep the
            // handler built from the earlier states.
            if (handlerChanged || viewModel == Composer.Companion_2.getEmpty()) {
                MutableState $this$invokeSuspend_u24lambda_u242_u240 = this.pinState;
                MutableState $this$invokeSuspend_u24lambda_u242_u241 = this.nameState;
                MutableState $this$invokeSuspend_u24lambda_u242_u242 = this.emailState;
                MutableState mutableState = this.selectedState;

                SettingsActionCallback handler = new SettingsActionCallback(accountStateHolder, mutableState, $this$invokeSuspend_u24lambda_u242_u240, $this$invokeSuspend_u24lambda_u242_u241, $this$invokeSuspend_u24lambda_u242_u242);
                $composer.updateRememberedValue(handler);
                viewModel = handler;
            }

            Ro t = (Ro) viewModel;

            $composer.endReplaceGroup();

            Ro onClick = t;
            // For example, "1234" enables the button, while "123" and "12345" disable it. The
            // length counts UTF-16 chars, not code points.
            boolean enabled = ((String) this.selectedState.getValue()).length() == 4; // aktywny tylko przy 4 znakach

            // The label lambda is remembered under a fixed key with tracking on, so the same
            // instance is reused across recompositions.
            a6.TextButton(
                    onClick, null,
                    enabled,
                    null,
                    null,
                    null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-740709817, true, new ProfileTextLambda(this.selectedState), $composer, 54),
                    $composer, 805306368, 506
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the button drawn by the previous composition.
            $composer.skipToGroupEnd();
        }
    }
}
