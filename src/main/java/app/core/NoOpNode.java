/*
 * Provides a single shared INSTANCE of an AbstractScrollState subtype that adds no members.
 */
package app.core;

public final class NoOpNode extends AbstractScrollState {
    public static final NoOpNode INSTANCE = new NoOpNode();
}
