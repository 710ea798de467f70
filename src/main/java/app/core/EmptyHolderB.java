package app.core;

/**
 * Pusty obiekt B.
 *
 */
public final class EmptyHolderB {
    /**
     * This is one shared instance, and the class declares nothing else.
     */
    public static final EmptyHolderB INSTANCE = new EmptyHolderB();
}
