/*
 * Shared zero-argument function that returns Boolean.FALSE on every call, reached through
 * INSTANCE.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda implements Function0 {

    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    /**
     * The int is the arity passed to Lambda; INSTANCE uses 0.
     */
    public AlwaysFalseProvider(int i) {
        super(i);
    }
}
