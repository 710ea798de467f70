package app.core;

import kotlin.jvm.internal.Intrinsics;

import app.core.ep;
import app.core.sN;
import app.core.tN;
import app.core.ve;
import app.core.we;

public abstract class ArityLambda extends we implements ep {
    private final int arity;

    public ArityLambda(int i, ve continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String result;
        // With no completion set, the lambda is rendered through tN.I. Otherwise the inherited
        // format is used.
        if (getCompletion() == null) {
            sN.I.getClass();
            result = tN.I(this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
