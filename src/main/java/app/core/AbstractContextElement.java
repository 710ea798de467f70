package app.core;

import kotlin.jvm.functions.Function2;

/**
 * All context operations delegate to CoroutineLauncher with this element. The key is fixed at
 * construction.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override // ContextElement
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineLauncher.fold(this, initial, operation);
    }

    @Override // ContextElement
    public ContextElement get(ContextKey key) {
        return CoroutineLauncher.get(this, key);
    }

    @Override // ContextElement
    public final ContextKey getKey() {
        return this.key;
    }

    @Override // ContextElement
    public CoroutineContext2 minusKey(ContextKey key) {
        return CoroutineLauncher.minusKey(this, key);
    }

    @Override // ContextElement
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return CoroutineLauncher.plus(this, context);
    }
}
