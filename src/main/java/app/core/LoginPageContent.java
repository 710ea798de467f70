/*
 * A composable lambda object that renders LoginPage with the view model, the collected state and
 * the skip callback captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The login scaffold's content: the page over the view model and its collected state. */
public final class LoginPageContent implements Function2 {
    public final LoginViewModel viewModel;
    public final State state;
    public final Function0 onSkip;

    public LoginPageContent(LoginViewModel viewModel, State state, Function0 onSkip) {
        this.viewModel = viewModel;
        this.state = state;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 (inputs unchanged) and the composer is
        // skipping, the group is skipped instead of calling LoginPage again.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LoginPartsKt.LoginPage(this.viewModel, this.state, this.onSkip, c, 0);
        return Unit.INSTANCE;
    }
}
