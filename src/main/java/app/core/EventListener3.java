package app.core;
import kotlin.jvm.functions.Function1;

public final class EventListener3 extends DrawModifierBase implements EventHandler {
   public Function1 onEvent;

   @Override
   public final void handleEvent(Transition event) {
      // onEvent must be assigned before the first event arrives, or this throws.
      this.onEvent.invoke(event);
   }
}
