/*
 * Each helper adds one field's hash to a running hash and multiplies the sum, so hashCode methods
 * can chain them field by field.
 */
package app.core;

/**
 * hashCode 的逐字段累积步骤（数据类的 {@code (h + field.hashCode()) * 31}），由各 hashCode 共用。
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, Object value, int multiplier) {
        // A null value adds 0, e.g. hash 1, null and multiplier 31 gives 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The value comes before the running hash here, unlike combine and addBoolean.
     */
    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
