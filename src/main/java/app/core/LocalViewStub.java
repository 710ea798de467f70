package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalViewStub extends Lambda implements Function0 {
    public static final LocalViewStub INSTANCE = new LocalViewStub(0);

    @Override
    public final Object invoke() {
        // Always throws: no LocalView was provided. invoke never returns normally.
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }

    public LocalViewStub(int i) {
        super(i);
    }
}
