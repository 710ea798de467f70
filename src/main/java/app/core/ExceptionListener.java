/*
 * Coroutine context element that receives a throwable with its context; implementations may throw
 * reflection exceptions.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionListener extends CoroutineContext.Element {

    void handleError(Throwable throwable, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;

}
