/*
 * Continuation with extra hooks to fail with a cause, to run or complete with a value plus a
 * callback, and to complete from a token.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ResultSink extends Continuation {
    boolean onException(Throwable cause);

    Object launchSuspend(Object value, Function1 function1);

    void completeWith(Object value, Function1 function1);

    void completeValue(Object token);
}
