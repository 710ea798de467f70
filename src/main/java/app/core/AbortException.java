/*
 * Abstract cancellation type, so subclasses can signal an abort as a CancellationException.
 */
package app.core;

import java.util.concurrent.CancellationException;

public abstract class AbortException extends CancellationException {
}
