package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalImageVectorCacheStub extends LambdaBase implements Action {
    public static final LocalImageVectorCacheStub INSTANCE = new LocalImageVectorCacheStub(0);

    @Override
    public final Object invoke() {
        // Passes the name LocalImageVectorCache to the call above. invoke never returns normally.
        AndroidCompositionLocals_androidKt.I("LocalImageVectorCache");
        throw null;
    }

    public LocalImageVectorCacheStub(int i) {
        super(i);
    }
}
