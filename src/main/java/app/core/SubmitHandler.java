/*
 * Callback for a submitted string value. If the current access state allows it and the text is not
 * blank, it updates the captured rule through the view model. Whatever happens, it then clears the
 * pending state to null.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class SubmitHandler implements Func1 {
    public final AlertSoundViewModel viewModel;
    public final AlertRule rule;
    public final MutableState pendingState;

    public SubmitHandler(AlertSoundViewModel viewModel, AlertRule rule, MutableState pendingState) {
        this.viewModel = viewModel;
        this.rule = rule;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null value throws before any state changes.
        Checks.checkNotNull(str, "value");
        String id = this.rule.getId();
        AlertSoundViewModel alertSoundViewModel = this.viewModel;
        // The access state is fetched from the provider on each call, so permission changes are
        // seen at once.
        AccessState state = (AccessState) alertSoundViewModel.stateProvider.invoke();
        if (state.resolveRoleState().allowed && !StringChecks.isBlank(str)) {
            // The update is keyed by the rule's id, read from the captured rule.
            alertSoundViewModel.updateRule(id, new AlertRuleLambda(str, 2));
        }
        // The pending state is cleared even when the update was refused or the text was blank.
        this.pendingState.setValue(null);
        return UnitResult.INSTANCE;
    }
}
