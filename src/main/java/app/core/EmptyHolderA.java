package app.core;

/**
 * Pusty obiekt A.
 */
public final class EmptyHolderA {
    /**
     * This is one shared instance, and the class declares nothing else.
     */
    public static final EmptyHolderA INSTANCE = new EmptyHolderA();
}
