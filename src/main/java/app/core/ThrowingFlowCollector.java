/*
 * FlowCollector whose emit never returns normally: the first value sent to it rethrows the
 * throwable given at construction, whether checked or not.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingFlowCollector(Throwable th) {
        this.error = th;
    }

    @Override // app.core.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows the stored throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
