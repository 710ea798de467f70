/*
 * Zero-argument function whose every invocation returns null, shared as INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullLambda extends Lambda implements Function0 {
    public static final NullLambda INSTANCE = new NullLambda(0);

    /**
     * The int is passed to Lambda as the arity; INSTANCE uses 0.
     */
    public NullLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
