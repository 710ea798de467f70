/*
 * Modifier-local consumer that reads the consumed window insets each time modifier locals update.
 * It forwards them to the callback only when they differ from the last value it delivered.
 * Equality and hashing both go by callback identity, so two wrappers around the same callback are
 * interchangeable.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public final class CallbackWrapper implements ModifierLocalConsumer {
    public final Function1 callback;
    /**
     * Starts as null, so a first read that is also null triggers no callback.
     */
    public WindowInsets lastValue;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope collector) {
        WindowInsets windowInsetsSource = (WindowInsets) collector.getCurrent(WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets());
        // areEqual compares with equals and tolerates null on either side; unchanged insets cause
        // no call.
        if (!Intrinsics.areEqual(windowInsetsSource, this.lastValue)) {
            this.lastValue = windowInsetsSource;
            this.callback.invoke(windowInsetsSource);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares callbacks by reference, matching hashCode, which uses the callback alone.
        return (obj instanceof CallbackWrapper) && ((CallbackWrapper) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

}
