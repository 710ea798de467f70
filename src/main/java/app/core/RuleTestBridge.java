/*
 * Coroutine body that runs RuleListRefreshContinuation once with the view model and loader. invoke
 * builds a fresh instance through create and starts invokeSuspend; label records whether the call
 * has already suspended, so a resume only checks the result and finishes.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the alert test screen's list of enabled rules (RuleListRefreshContinuation).
 */
public final class RuleTestBridge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertTestViewModel viewModel;
    public final Function1 loader;
    /**
     * label 0 means not started, 1 means waiting on the refresh call.
     */
    public int label;

    public RuleTestBridge(AlertTestViewModel viewModel, Function1 loader, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loader = loader;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RuleTestBridge(viewModel, loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create but is not stored.
        return ((RuleTestBridge) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // A failed result is rethrown before any work starts.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call so that, if it suspends, the resume lands in
                // case 1.
                if (RuleListRefreshContinuationKt.RuleListRefreshContinuation(viewModel, loader, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume the refresh's result is checked for failure; its value is not used.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached without going through create and
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
