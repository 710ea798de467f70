/*
 * Caches one value behind a soft reference, computing it with the factory and storing it again
 * whenever the reference has been cleared; getOrCompute is synchronized.
 */
package app.core;
import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cached;

    public final synchronized Object getOrCompute(Function0 factory) {
        Object value = this.cached.get();
        if (value != null) {
            return value;
        }
        Object result = factory.invoke();
        this.cached = new SoftReference(result);
        return result;
    }
}
