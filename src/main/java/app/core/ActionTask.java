/*
 * Bundles a type selector with a target and an input, so one Function0 can stand in for several
 * click handlers. When invoked, it casts the target and input to the types that the selector's
 * case expects, forwards them to one private helper, and returns Unit. Callers must pair each type
 * with matching objects; otherwise the cast throws ClassCastException when the handler runs, not
 * when the task is built.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import com.telritec.pingtext.core.rules.MatchMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Click callback that dispatches to one of several UI actions selected by type. */
public final class ActionTask implements Function0<Unit> {
    public final int type;
    public final Object target;
    public final Object input;

    public ActionTask(int type, Object target, Object input) {
        this.type = type;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Unit invoke() {
        // Types 0 to 6 each have their own case. Any other value, negative or above 6, lands in
        // the default and is treated as a match-mode callback.
        switch (type) {
            case 0: testRule((AlertTestViewModel) target, (String) input); break;
            case 1: submitStep((LoginViewModel) target, (State<PinState>) input); break;
            case 2: openContext((NavHostController) target, (Screens) input); break;
            case 3: passRequestId((Function1<Long, Unit>) target, (AlertRequest) input); break;
            case 4: selectMode((SettingsViewModel) target, (State<SettingsUiState>) input); break;
            case 5: passInteger((Function1<Integer, Unit>) target, (Integer) input); break;
            case 6: clearAndRun((AlertSoundViewModel) target, (Function0<Unit>) input); break;
            default: passMatchMode((Function1<MatchMode, Unit>) target, (MatchMode) input); break;
        }
        return Unit.INSTANCE;
    }

    private void testRule(AlertTestViewModel viewModel, String ruleId) {
        // A null ruleId throws here. When the view model has no rule tester the call then does
        // nothing; otherwise the trigger task runs on the view model's scope and this call does
        // not wait for it.
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Function1 ruleTester = viewModel.ruleTester;
        if (ruleTester != null) {
            RuleTriggerTask task = new RuleTriggerTask(viewModel, ruleTester, ruleId, null);
            kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        }
    }

    private void submitStep(LoginViewModel listener, State<PinState> state) {
        // The step is the form's mode: SMS requests the SMS code, e-mail code requests the e-mail
        // code, password submits the login.
        LoginMode step = state.getValue().getMode();
        // Each of the three modes maps to exactly one listener call, and any other mode throws
        // NoWhenBranchMatchedException.
        if (step != LoginMode.PASSWORD) {
            if (step != LoginMode.SMS) {
                if (step == LoginMode.EMAIL_CODE) listener.requestSmsCode();
                else throw new NoWhenBranchMatchedException();
            } else listener.verifyPhoneCode();
        } else listener.submitLogin();
    }

    private void openContext(NavHostController context, Screens entry) {
        String value = entry.route;
        NavControllerLambda lambda = new NavControllerLambda(context, 0);
        // Calling getClass on the controller only makes a null controller fail at once with a
        // NullPointerException. navigate then uses the entry's route and the options built by
        // applying the lambda.
        context.getClass();
        context.navigate(value, NavOptionsBuilderKt.navOptions(lambda), null);
    }

    private void passRequestId(Function1<Long, Unit> callback, AlertRequest request) {
        Long id = request.alertId;
        callback.invoke(id);
    }

    private void selectMode(SettingsViewModel vm, State<SettingsUiState> state) {
        // The value is read from state at release time, not when the task is built.
        int mode = state.getValue().getAutoDismissSeconds();
        vm.selectMode(mode);
    }

    private void passInteger(Function1<Integer, Unit> callback, Integer mode) { callback.invoke(mode); }

    private void clearAndRun(AlertSoundViewModel vm, Function0<Unit> cmd) {
        // Clearing comes first, so any message the command itself sets stays in place.
        vm.clearMessage();
        cmd.invoke();
    }

    private void passMatchMode(Function1<MatchMode, Unit> callback, MatchMode mode) { callback.invoke(mode); }
}
