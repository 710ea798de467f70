/*
 * Zero-argument factory singleton whose invoke builds a new ProvidedValue on each call, so callers
 * never share an instance.
 */
package app.core;

public final class ProviderFactory extends LambdaBase implements app.core.Action {

    public static final ProviderFactory INSTANCE = new ProviderFactory(0);

    public ProviderFactory(int i) {
        super(i);
    }

    @Override // app.core.Action
    public final Object invoke() {
        return new ProvidedValue();
    }
}
