/*
 * Function that maps any Number to 0.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ZeroIntMapper extends Lambda implements Function1 {
    public static final ZeroIntMapper INSTANCE = new ZeroIntMapper(1);

    public ZeroIntMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument must be a non-null Number, or the cast above throws.
        return 0;
    }
}
