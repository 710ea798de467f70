/*
 * CancellationException that never records a stack trace. fillInStackTrace installs an empty trace
 * and returns the exception itself, whatever its kind, so creating one captures no frames. The
 * kind is only stored.
 */
package app.core;


import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
   public final int kind;

   public StacklessCancellationException(String message, int kind) {
      super(message);
      this.kind = kind;
   }

   @Override
   public final Throwable fillInStackTrace() {
      switch(this.kind) {
      case 0:
         this.setStackTrace(new StackTraceElement[0]);
         return this;
      case 1:
      case 2:
         this.setStackTrace(new StackTraceElement[0]);
         return this;
      default:
         this.setStackTrace(new StackTraceElement[0]);
         return this;
      }
   }
}
