/*
 * A coroutine that sends an uncaught job failure to the exception handling of its own context and
 * then treats the failure as handled.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorSuppressor extends AbstractCoroutine {

	public ErrorSuppressor(CoroutineContext parentContext, boolean active) {
		super(parentContext, true, active);
	}

	@Override
	public final boolean handleJobException(Throwable exception) {
		CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
		// Returning true tells the job machinery that the exception was handled here.
		return true;
	}
}
