/*
 * A one-argument function that rejects a null line and otherwise returns the same string
 * unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LineIdentity extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final LineIdentity INSTANCE = new LineIdentity(1);

    public LineIdentity(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object line) {
        Intrinsics.checkNotNullParameter((String) line, "line");
        return (String) line;
    }
}
