/*
 * Suspend lambda for a coroutine that launches a rule test bridge on the view model's own scope if
 * a rule tester is present, and otherwise does nothing. Its body never suspends, so it completes
 * in one step and returns Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchReminderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertTestViewModel viewModel;

    public LaunchReminderTask(AlertTestViewModel alertTestViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alertTestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the view model, giving each run a fresh state machine bound to the
        // new continuation.
        return new LaunchReminderTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchReminderTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);

        // Launches the rule test bridge only when a rule tester is available
        AlertTestViewModel alertTestViewModel = this.viewModel;
        Function1 ruleTester = alertTestViewModel.ruleTester;
        if (ruleTester != null) {
            RuleTestBridge bridge = new RuleTestBridge(alertTestViewModel, ruleTester, null);
            // launch returns at once, and the bridge runs as a separate coroutine on the view
            // model scope, so this task ends without waiting for it.
            BuildersKt.launch(alertTestViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bridge);
        }
        return Unit.INSTANCE;
    }
}
