/*
 * A shared zero-argument function whose every invocation returns Boolean.FALSE; its single
 * INSTANCE is built with arity 0.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier(int i) {
        super(i);
    }
}
