/*
 * Resume frame for SettingsSource.refresh: it keeps the source, stores each resumed result, sets
 * the sign bit of state and calls refresh again with 0 and itself.
 */
package app.core;

public final class TimerContinuation extends ContinuationBase {
   public int state;
   public Object result;
   public final SettingsSource source;

   public TimerContinuation(SettingsSource source, ContinuationBase completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.source.refresh(0L, this);
   }
}
