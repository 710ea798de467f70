/*
 * Shared single-argument block whose invoke ignores its argument and returns Unit. It can be
 * passed wherever a Function1 callback is required.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// 空操作块：不对接收者做任何事
public final class NoOpDrawBlock extends Lambda implements Function1 {
    public static final NoOpDrawBlock INSTANCE = new NoOpDrawBlock(1);

    public NoOpDrawBlock(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
