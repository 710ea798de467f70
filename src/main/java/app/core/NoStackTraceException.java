/*
 * A message-only Throwable whose fillInStackTrace returns itself, so no stack frames are captured.
 */
package app.core;

public final class NoStackTraceException extends Throwable {

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public NoStackTraceException(String str) {
        super(str);
    }
}
