/*
 * Shared Function0 that reports a missing LocalImageVectorCache composition local by throwing
 * IllegalStateException. It hands arity 0 to its Lambda base.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalImageVectorCacheStub extends Lambda implements Function0 {
    public static final LocalImageVectorCacheStub INSTANCE = new LocalImageVectorCacheStub(0);

    @Override
    public final Object invoke() {
        // Always throws: no LocalImageVectorCache was provided. invoke never returns normally.
        throw new IllegalStateException("CompositionLocal LocalImageVectorCache not present");
    }

    public LocalImageVectorCacheStub(int i) {
        super(i);
    }
}
