package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalViewStub extends LambdaBase implements Action {
    public static final LocalViewStub INSTANCE = new LocalViewStub(0);

    @Override
    public final Object invoke() {
        // Passes the name LocalView to the call above. invoke never returns normally.
        AndroidCompositionLocals_androidKt.I("LocalView");
        throw null;
    }

    public LocalViewStub(int i) {
        super(i);
    }
}
