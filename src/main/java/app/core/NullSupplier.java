/*
 * Zero-argument function whose singleton instance returns null on every call, for use where a
 * Function0 supplier is expected.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }

}
