/*
 * The body of the change-email page: one section card whose content is ChangeEmailSectionContent,
 * built from the UI state, the view model and the back callback that this class holds.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The change-email page body: one section card holding ChangeEmailSectionContent. */
public final class ChangeEmailContent implements Function2 {
    public final State uiState;
    public final ChangeEmailViewModel viewModel;
    public final Function0 onBack;

    public ChangeEmailContent(State uiState, ChangeEmailViewModel viewModel, Function0 onBack) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and nothing is emitted. Otherwise the card is built.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance across recompositions under its
            // key, so the card does not get a new content lambda on each pass.
            PingComponentsKt.SectionCard("新邮箱", null, null, ComposableLambdaKt.rememberComposableLambda(-781242135, true, new ChangeEmailSectionContent(this.uiState, this.viewModel, this.onBack), c, 54), c, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
