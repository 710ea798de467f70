package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Receives failures raised in a coroutine context. Implementations may propagate reflection
 * exceptions.
 */
public interface ExceptionListener extends ContextElement {

    void handleError(Throwable throwable, CoroutineContext2 context) throws IllegalAccessException, InvocationTargetException;

}
