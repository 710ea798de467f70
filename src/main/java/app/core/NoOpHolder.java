/*
 * One shared instance of an AbstractScrollState subclass that adds no members.
 */
package app.core;

public final class NoOpHolder extends AbstractScrollState {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
