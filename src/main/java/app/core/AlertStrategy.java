/*
 * Contract for an alert strategy: test a context, then yield its effect continuations.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class AlertStrategy {
    public abstract boolean matches(Object context);

    public abstract Continuation[] resolveEffects(Object context);
}
