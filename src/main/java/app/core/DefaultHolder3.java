package app.core;

/**
 * Domyślny obiekt pusty.
 */
public final class DefaultHolder3 {
    /**
     * This is one shared instance, and the class declares nothing else.
     */
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
