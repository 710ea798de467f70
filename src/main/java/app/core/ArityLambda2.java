/*
 * Base for two-argument restricted suspend lambdas: the constructor fixes the arity at 2 for both
 * the superclass and getArity(). toString() renders the lambda through Reflection when no
 * completion is attached, and otherwise uses the superclass form.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda2 extends RestrictedSuspendLambda implements FunctionBase<Object> {
    private final int arity;

    public ArityLambda2(Continuation $completion) {
        super(2, $completion);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString((FunctionBase) this) : super.toString();
    }
}
