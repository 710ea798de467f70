/*
 * Fixed state object: I() always returns true, III() always returns false, and Il() returns this
 * same instance.
 */
package app.core;

public final class AlwaysTrueState extends cy implements yr {
    @Override
    public final boolean I() {
        return true;
    }

    @Override
    public final boolean III() {
        return false;
    }

    @Override
    public final AlwaysTrueState Il() {
        return this;
    }
}
