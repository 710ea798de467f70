package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalSavedStateRegistryOwnerStub extends LambdaBase implements Action {
    public static final LocalSavedStateRegistryOwnerStub INSTANCE = new LocalSavedStateRegistryOwnerStub(0);

    @Override
    public final Object invoke() {
        // Passes the name LocalSavedStateRegistryOwner to the call above. invoke never returns
        // normally.
        AndroidCompositionLocals_androidKt.I("LocalSavedStateRegistryOwner");
        throw null;
    }

    public LocalSavedStateRegistryOwnerStub(int i) {
        super(i);
    }
}
