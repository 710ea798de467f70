/*
 * ScopedEffect that only holds a ControllerOwner delegate and adds no behavior of its own.
 */
package app.core;

public final class SourceWrapper implements ScopedEffect {
    public final ControllerOwner delegate;

    public SourceWrapper(ControllerOwner delegate) {
        this.delegate = delegate;
    }
}
