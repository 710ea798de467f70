package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalContextStub extends Lambda implements Function0 {
    public static final LocalContextStub INSTANCE = new LocalContextStub(0);

    @Override
    public final Object invoke() {
        // Always throws: no LocalContext was provided. invoke never returns normally.
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }

    public LocalContextStub(int i) {
        super(i);
    }
}
