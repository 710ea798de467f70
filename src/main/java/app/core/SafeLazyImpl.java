/*
 * Computes a value lazily: threads racing on first access may each run the initializer, but a
 * compare-and-set on the value field publishes only the first result. Threads that lose the race
 * return the published value. isInitialized and toString only read the field, and toString never
 * starts the initializer.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value whose initializer may run on several threads, but only the first published result is kept.
 */
public final class SafeLazyImpl implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater valueUpdater;
    /**
     * Cleared after a successful publish. A later caller that finds it null skips initialization
     * and reads the stored value.
     */
    public volatile LambdaBase initializer;
    // Field name is looked up by valueUpdater.
    public volatile Object Il = UninitializedMarker.INSTANCE;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "Il");
    }

    @Override
    public final Object getValue() {
        final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SafeLazyImpl.valueUpdater;
        Object obj = this.Il;
        final UninitializedMarker undefinedValue = UninitializedMarker.INSTANCE;
        if (obj != undefinedValue) {
            return obj;
        }
        final LambdaBase initializer = this.initializer;
        if (initializer != null) {
            // The initializer runs without a lock, so several first callers may each invoke it.
            final Object invoke = ((Action) initializer).invoke();
            // The swap is retried only while the field still holds the marker. Once another thread
            // has published a value, the loop exits and the code below returns that thread's
            // value.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, undefinedValue, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == undefinedValue);
        }
        obj = this.Il;
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        // Compares against the shared marker, so a stored null still counts as initialized.
        return this.Il != UninitializedMarker.INSTANCE;
    }

    @Override
    public final String toString() {
        if (this.isInitialized()) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
