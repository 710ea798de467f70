/*
 * Acts as the zero-argument default for a composition local, so any read without a provided value
 * fails at once with IllegalStateException.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalGraphicsContextDefault extends Lambda implements Function0 {

    public static final LocalGraphicsContextDefault INSTANCE = new LocalGraphicsContextDefault(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
    }

    public LocalGraphicsContextDefault(int arity) {
        super(arity);
    }
}
