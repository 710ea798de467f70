package app.core;

import app.core.C5;
import app.core.Nm;
import app.core.Om;
import app.core.Pd0;
import app.core.TW;
import app.core.WW;
import app.core.ef;
import app.core.gp;
import app.core.ve;

public final class FlowWrapper implements TW, Nm, gp {
    public final WW delegate;

    public FlowWrapper(WW source) {
        this.delegate = source;
    }

    @Override
    public final Nm I(ef coroutineContext, int i, C5 coroutineContext2) {
        // The wrapper itself, not the delegate, is passed on, so what Pd0.l1l builds still
        // collects through this class.
        return Pd0.l1l(this, coroutineContext, i, coroutineContext2);
    }

    @Override
    public final Object collect(Om collector, ve continuation) {
        // The delegate's own result, COROUTINE_SUSPENDED or its completion, goes back to the caller.
        return this.delegate.collect(collector, continuation);
    }
}
