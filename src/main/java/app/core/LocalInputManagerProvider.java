package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalInputManagerProvider extends Lambda implements Function0 {

    public static final LocalInputManagerProvider INSTANCE = new LocalInputManagerProvider(0);

    public LocalInputManagerProvider(int i) {
        super(i);
    }

    @Override // app.core.Action
    public final Object invoke() {
        // Always throws: Errors.fail reports LocalInputManager, and the throw covers the return.
        throw new IllegalStateException("CompositionLocal LocalInputManager not present");
    }
}
