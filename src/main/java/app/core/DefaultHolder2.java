/*
 * Holds one shared instance with no state or behaviour of its own.
 */
package app.core;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
