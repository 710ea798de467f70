package app.core;

public final class FocusState2 implements Toggleable {
   public static final FocusState2 INSTANCE = new FocusState2();
   public static Boolean canFocus;

   @Override
   public final boolean getCanFocus() {
      // The flag is static, so all instances share it; reading before any setCanFocus call fails.
      Boolean value = canFocus;
      if(value == null) {
         FlowKt.fail("canFocus is read before it is written");
         throw null;
      } else {
         return value.booleanValue();
      }
   }

   @Override
   public final void setCanFocus(boolean value) {
      canFocus = Boolean.valueOf(value);
   }
}
