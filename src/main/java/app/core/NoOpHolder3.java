package app.core;

/**
 * Shared singleton with no state or behaviour.
 */
public final class NoOpHolder3 {
    public static final NoOpHolder3 INSTANCE = new NoOpHolder3();
}
