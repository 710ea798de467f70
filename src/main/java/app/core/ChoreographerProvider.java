/*
 * Coroutine body that completes at once with the Choreographer of the thread it runs on, and never
 * suspends. Choreographer.getInstance is bound to the calling thread's Looper, so the coroutine
 * must be dispatched to a thread that has one, as the main thread does.
 */
package app.core;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerProvider extends SuspendLambda implements Function2<Object, Object, Object> {

    public ChoreographerProvider(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoreographerProvider(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs its body straight away.
        return ((ChoreographerProvider) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Choreographer.getInstance();
    }
}
