/*
 * Sets the default flow concurrency once, when the class loads.
 */
package app.core;

public abstract class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        // Passes the property name, a default of 16 and bounds of 1 and Integer.MAX_VALUE.
        defaultConcurrency = Range.readIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
