/*
 * Shared Function0 that returns System.currentTimeMillis() boxed as a Long; AlertTestViewModel
 * always uses it as its clock. The constructor passes reference metadata: arity 0, owner System,
 * the method name and the JVM signature.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final ClockMillisFunction INSTANCE = new ClockMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
