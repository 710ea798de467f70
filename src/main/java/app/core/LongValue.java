/*
 * Immutable holder of one long value, set once at construction.
 */
package app.core;

public final class LongValue extends BaseValue {
    public final long packedValue;

    public LongValue(long j) {
        this.packedValue = j;
    }
}
