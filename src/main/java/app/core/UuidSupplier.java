/*
 * Shared zero-argument function returning a new random UUID on every invoke; INSTANCE passes arity
 * 0 to Lambda.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class UuidSupplier extends Lambda implements Function0 {
    public static final UuidSupplier INSTANCE = new UuidSupplier(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public UuidSupplier(int i) {
        super(i);
    }
}
