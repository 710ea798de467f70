/*
 * Zero-argument lambda singleton whose only behaviour is to throw an IllegalStateException naming
 * LocalInputManager. A lookup that falls back to it fails at once instead of yielding a value.
 */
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
        // Always throws: no LocalInputManager was provided.
        throw new IllegalStateException("CompositionLocal LocalInputManager not present");
    }
}
