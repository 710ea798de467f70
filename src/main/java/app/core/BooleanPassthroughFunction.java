/*
 * Returns its Boolean first argument unchanged; the second argument is only cast to a coroutine
 * context element. A null first argument fails on unboxing, and a wrong type fails a cast.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BooleanPassthroughFunction extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final BooleanPassthroughFunction INSTANCE = new BooleanPassthroughFunction(2);

    public BooleanPassthroughFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        return bool;
    }
}
