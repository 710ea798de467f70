/*
 * Supplies a primitive long value, so callers read it without boxing.
 */
package app.core;

public interface ValueSupplier2 {
    long getValue();
}
