package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalContextStub extends LambdaBase implements Action {
    public static final LocalContextStub INSTANCE = new LocalContextStub(0);

    @Override
    public final Object invoke() {
        // Passes the name LocalContext to the call above. invoke never returns normally.
        AndroidCompositionLocals_androidKt.I("LocalContext");
        throw null;
    }

    public LocalContextStub(int i) {
        super(i);
    }
}
