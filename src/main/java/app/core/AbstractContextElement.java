/*
 * Base for coroutine context elements that keep their key in a field. Every
 * CoroutineContext.Element method except getKey forwards to the interface's default
 * implementations, so a subclass only has to pass its key to the constructor. fold, getKey and
 * plus are final, while get and minusKey can still be overridden.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key contextKey) {
        this.key = contextKey;
    }

    @Override // ContextElement
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // ContextElement
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // ContextElement
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override // ContextElement
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // ContextElement
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
