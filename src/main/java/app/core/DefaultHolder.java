/*
 * A stateless singleton that is reached only through its shared INSTANCE field.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
