/*
 * Zero-argument factory that creates a new ScrollState on each call, using the captured number as
 * its initial scroll value.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

public final class SizedFactory extends Lambda implements Function0 {
    public final int capacity;

    public SizedFactory(int capacity) {
        super(0);
        this.capacity = capacity;
    }

    @Override
    public final Object invoke() {
        return new ScrollState(this.capacity);
    }
}
