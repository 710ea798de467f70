/*
 * Suspend lambda that, when run, sets flag Il on its vK owner and calls I1(null) on the owner's
 * lI, finishing without suspending.
 */
package app.core;

import app.core.Wo;
import app.core.at;
import app.core.rf;
import app.core.sf;
import app.core.vK;
import app.core.ve;
import app.core.y80;

public final class ResetFlagLambda extends ArityLambda implements Wo {
    public final vK owner;

    public ResetFlagLambda(vK owner, ve continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ve create(Object obj, ve continuation) {
        // Each call builds a fresh instance tied to the same owner, so one invocation's state is
        // never shared with another.
        return new ResetFlagLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagLambda) create((rf) obj, (ve) obj2)).invokeSuspend(y80.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sf suspended = sf.COROUTINE_SUSPENDED;
        // The incoming result goes through at.d1 before any owner state changes.
        at.d1(obj);
        vK state = this.owner;
        state.Il = true;
        state.lI.I1(null);
        return y80.INSTANCE;
    }
}
