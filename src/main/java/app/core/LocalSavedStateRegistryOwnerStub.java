/*
 * Shared Function0 that reports a missing LocalSavedStateRegistryOwner composition local by
 * throwing IllegalStateException whenever invoked. It hands arity 0 to its Lambda base.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalSavedStateRegistryOwnerStub extends Lambda implements Function0 {
    public static final LocalSavedStateRegistryOwnerStub INSTANCE = new LocalSavedStateRegistryOwnerStub(0);

    @Override
    public final Object invoke() {
        // Always throws: no LocalSavedStateRegistryOwner was provided. invoke never returns normally.
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }

    public LocalSavedStateRegistryOwnerStub(int i) {
        super(i);
    }
}
