/*
 * Singleton subclass of Element that adds no members of its own.
 */
package app.core;

public final class NoOpHandler extends Element {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
