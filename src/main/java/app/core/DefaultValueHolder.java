/*
 * Draw node whose key is one shared static policy object, so every instance reports the identical
 * key.
 */
package app.core;

public final class DefaultValueHolder extends DrawModifierBase implements KeyedNode {
    public static final SharedPolicy defaultValue;
    public boolean enabled;

    @Override
    public final Object nodeKey() {
        return DefaultValueHolder.defaultValue;
    }

    static {
        defaultValue = new SharedPolicy(7);
    }
}
