package app.core;

/**
 * Passes the current insets source to the callback only when it differs from the last one passed.
 */
public final class CallbackWrapper implements EventSink {
    public final Func1 callback;
    public WindowInsetsSource lastValue;

    public CallbackWrapper(Func1 callback) {
        this.callback = callback;
    }

    @Override
    public final void dispatchEvent(Collector collector) {
        WindowInsetsSource windowInsetsSource = (WindowInsetsSource) collector.resolve(InsetsKeys.current);
        // lastValue starts null and is updated before the call, so each distinct value reaches the
        // callback once in a row.
        if (!Checks.areEqual(windowInsetsSource, this.lastValue)) {
            this.lastValue = windowInsetsSource;
            this.callback.invoke(windowInsetsSource);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the callback's identity, so two wrappers around the same
        // callback are equal and hash alike.
        return (obj instanceof CallbackWrapper) && ((CallbackWrapper) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

}
