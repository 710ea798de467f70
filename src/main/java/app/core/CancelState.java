/*
 * Pairs a cancelled flag with an optional CancellationException and exposes two shared instances,
 * both built without an exception.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState NOT_CANCELLED;
    public static CancelState CANCELLED;
    public final boolean cancelled;
    public final CancellationException exception;

    public CancelState(boolean z, CancellationException cancellationException) {
        this.cancelled = z;
        this.exception = cancellationException;
    }

    static {
        // With BuildFlags.DISABLE_CANCEL_STATES set, both shared instances stay null, so code
        // reading them has to allow for null.
        if (BuildFlags.DISABLE_CANCEL_STATES) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancelState(false, (CancellationException) null);
            CANCELLED = new CancelState(true, (CancellationException) null);
        }
    }
}
