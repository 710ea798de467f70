/*
 * FocusProperties whose canFocus lives in one static Boolean shared by every instance. Each write
 * replaces that shared value, and reading it before any write throws IllegalStateException.
 */
package app.core;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusState2 implements FocusProperties {
   public static final FocusState2 INSTANCE = new FocusState2();
   public static Boolean canFocus;

   @Override
   public final boolean getCanFocus() {
      Boolean value = canFocus;
      if(value == null) {
         throw new IllegalStateException("canFocus is read before it is written");
      } else {
         return value.booleanValue();
      }
   }

   @Override
   public final void setCanFocus(boolean value) {
      canFocus = Boolean.valueOf(value);
   }
}
