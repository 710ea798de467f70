/*
 * Zero-argument function singleton whose invoke always returns null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullSupplier2 extends Lambda implements Function0 {
    public static final NullSupplier2 INSTANCE = new NullSupplier2(0);

    public NullSupplier2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
