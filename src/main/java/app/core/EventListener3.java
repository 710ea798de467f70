/*
 * Focus-event modifier node that forwards every focus state it receives to onEvent, so onEvent
 * must be assigned before events arrive.
 */
package app.core;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class EventListener3 extends Modifier.Node implements FocusEventModifierNode {
   public Function1 onEvent;

   @Override
   public final void onFocusEvent(FocusState event) {
      this.onEvent.invoke(event);
   }
}
