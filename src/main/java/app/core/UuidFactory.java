/*
 * Supplies a fresh random version 4 UUID on each call, through one shared zero-argument function
 * instance.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class UuidFactory extends Lambda implements Function0 {
    public static final UuidFactory INSTANCE = new UuidFactory(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public UuidFactory(int i) {
        super(i);
    }
}
