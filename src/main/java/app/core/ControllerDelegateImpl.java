/*
 * Holds a ControllerOwner so it can be passed as a ScopedEffect. It adds no behaviour of its own.
 */
package app.core;

/**
 * Implementacja delegata dla kontrolera.
 *
 */
public final class ControllerDelegateImpl implements ScopedEffect {
    public final ControllerOwner delegate;

    public ControllerDelegateImpl(ControllerOwner delegate) {
        this.delegate = delegate;
    }
}
