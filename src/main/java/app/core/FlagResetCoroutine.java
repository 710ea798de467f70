/*
 * Coroutine body that applies an enabled flag to a predictive back callback and then runs its
 * reset action. invoke() builds a fresh copy through create() and runs it at once, and
 * invokeSuspend never suspends.
 */
package app.core;

import app.core.G00;
import app.core.Sn;
import app.core.Wo;
import app.core.at;
import app.core.rf;
import app.core.sf;
import app.core.ve;
import app.core.y80;

public final class FlagResetCoroutine extends G00 implements Wo {
    public final PredictiveBackCallback state;
    public final boolean enabled;

    public FlagResetCoroutine(PredictiveBackCallback state, boolean enabled, ve continuation) {
        super(2, continuation);
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final ve create(Object obj, ve continuation) {
        // Each run gets a new instance carrying the same callback and flag.
        FlagResetCoroutine coroutine = new FlagResetCoroutine(this.state, this.enabled, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FlagResetCoroutine) create((rf) object, (ve) object2)).invokeSuspend(y80.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sf coroutineSingletons = sf.COROUTINE_SUSPENDED;
        at.d1(obj);
        boolean z = this.enabled;
        PredictiveBackCallback callback = this.state;

        // Only a switch from enabled to disabled calls II() on the registration, when one exists;
        // the flag is stored afterwards in every case.
        if (!z && callback.isEnabled) {
            Sn cancellable = callback.registration;
            if (cancellable != null) {
                cancellable.II();
            }
        }
        callback.isEnabled = z;

        Object action = callback.resetAction;
        // The reset action runs after the flag is stored, so it sees the new value.
        if (action != null) {
            ((Action) action).invoke();
        }
        return y80.INSTANCE;
    }
}
