/*
 * Coroutine context key that pairs a base key with a safe-cast function, flattening nested
 * wrappers so it always refers to a plain base key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SafeCastKey implements CoroutineContext.Key {
    public final CoroutineContext.Key unwrappedBaseKey;
    public final Lambda safeCast;

    public SafeCastKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        // Since every SafeCastKey already stores an unwrapped key, one step is enough:
        // SafeCastKey(SafeCastKey(K, f), g) stores K.
        this.unwrappedBaseKey = baseKey instanceof SafeCastKey ? ((SafeCastKey) baseKey).unwrappedBaseKey : baseKey;
        // The cast throws ClassCastException when the function is not a Lambda.
        this.safeCast = (Lambda) safeCast;
    }
}
