/*
 * Shared Function1 that returns its argument unchanged after a cast to CastTarget. A value of
 * another type throws ClassCastException, while null passes through.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Function that returns its argument cast to CastTarget. */
public final class IdentityCaster extends Lambda implements Function1 {
    public static final IdentityCaster INSTANCE = new IdentityCaster(1);

    @Override
    public final Object invoke(Object obj) { return (CastTarget) obj; }

    public IdentityCaster(int i) {
        super(i);
    }
}
