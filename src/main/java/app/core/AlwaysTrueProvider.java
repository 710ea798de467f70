/*
 * Supplies Boolean.TRUE on every call as a shared no-argument Kotlin function; INSTANCE is built
 * with arity 0.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider(0);

    public AlwaysTrueProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
