/*
 * Single shared AbstractScrollState instance; the class adds no state or behaviour of its own.
 */
package app.core;

public final class DefaultSingleton extends AbstractScrollState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
