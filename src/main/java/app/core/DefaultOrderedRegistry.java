/*
 * A singleton OrderedRegistry subclass that adds no members; INSTANCE is the shared object.
 */
package app.core;

public final class DefaultOrderedRegistry extends OrderedRegistry {
    public static final DefaultOrderedRegistry INSTANCE = new DefaultOrderedRegistry();
}
