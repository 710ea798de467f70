package app.core;

import java.util.UUID;

public final class UuidSupplier extends LambdaBase implements Action {
    public static final UuidSupplier INSTANCE = new UuidSupplier(0);

    @Override
    public final Object invoke() {
        // Returns a new random UUID on every call. Nothing is cached.
        return UUID.randomUUID();
    }

    public UuidSupplier(int i) {
        super(i);
    }
}
