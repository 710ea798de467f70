/*
 * Shared Function0 that signals an absent LocalResourceIdCache composition local by throwing
 * IllegalStateException. It hands arity 0 to its Lambda base.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalResourceIdCacheStub extends Lambda implements Function0 {
    public static final LocalResourceIdCacheStub INSTANCE = new LocalResourceIdCacheStub(0);

    @Override
    public final Object invoke() {
        // Always throws: no LocalResourceIdCache was provided. invoke never returns normally.
        throw new IllegalStateException("CompositionLocal LocalResourceIdCache not present");
    }

    public LocalResourceIdCacheStub(int i) {
        super(i);
    }
}
