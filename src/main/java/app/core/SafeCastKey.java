package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SafeCastKey implements ContextKey {
    public final ContextKey unwrappedBaseKey;
    public final LambdaBase safeCast;

    public SafeCastKey(ContextKey baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        // Nested keys collapse to the innermost base key, so wrapping twice never builds a chain.
        this.unwrappedBaseKey = baseKey instanceof SafeCastKey ? ((SafeCastKey) baseKey).unwrappedBaseKey : baseKey;
        this.safeCast = (LambdaBase) safeCast;
    }
}
