/*
 * Zero-argument lambda singleton whose every call returns whatever StateDefaults.defaultState
 * holds at that moment.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateProvider extends Lambda implements Function0 {

    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider(0);

    /**
     * The value passed to the superclass is the lambda's arity, zero here.
     */
    public DefaultStateProvider(int i) {
        super(i);
    }

    @Override // app.core.Action
    public final Object invoke() {
        return StateDefaults.defaultState;
    }
}
