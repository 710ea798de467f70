/*
 * Single shared StateObject instance that adds no behaviour of its own.
 */
package app.core;

public final class DefaultStateObject extends StateObject {
    public static final DefaultStateObject INSTANCE = new DefaultStateObject();
}
