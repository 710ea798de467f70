/*
 * Stateless holder exposing one shared INSTANCE and nothing else.
 */
package app.core;

public final class NoOpHolder2 {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
