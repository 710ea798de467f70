/*
 * Declares a final class whose only member is its singleton instance.
 */
package app.core;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
