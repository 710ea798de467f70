package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalResourceIdCacheStub extends Lambda implements Function0 {
    public static final LocalResourceIdCacheStub INSTANCE = new LocalResourceIdCacheStub(0);

    @Override
    public final Object invoke() {
        // Passes the name LocalResourceIdCache to the call above. invoke never returns normally.
        AndroidCompositionLocals_androidKt.I("LocalResourceIdCache");
        // Throwing null raises a NullPointerException if this line is reached.
        throw null;
    }

    public LocalResourceIdCacheStub(int i) {
        super(i);
    }
}
