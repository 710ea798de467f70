/*
 * Base for suspend lambdas that stores their arity and reports it through getArity().
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public ArityLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion continuation, the object is only a template, so it prints as a lambda
        // signature. A running instance uses the continuation's own text instead.
        String result;
        if (getCompletion() == null) {
            result = Reflection.renderLambdaToString((FunctionBase) this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
