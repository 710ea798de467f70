/*
 * Read and write access to a single StateValue.
 */
package app.core;

public interface StateHolder3 {
    void setState(StateValue value);

    StateValue getState();
}
