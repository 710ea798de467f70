package app.core;

import java.util.UUID;

/**
 * Returns a new random UUID on every call, with nothing cached.
 */
public final class UuidFactory extends Callback implements NullaryFunction {
    public static final UuidFactory INSTANCE = new UuidFactory(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public UuidFactory(int i) {
        super(i);
    }
}
