package app.core;

import kotlin.jvm.functions.Function1;

public final class ThemeHolders {
   public static final ThemeHolders INSTANCE = new ThemeHolders();
   /**
    * Volatile so that a write from any thread is seen by the others; callback stays null until
    * assigned.
    */
   public static volatile EntitlementState themeMode;
   public static volatile Function1 callback;

   static {
      EntitlementState defaultState = EntitlementState.DEFAULT;
      themeMode = EntitlementState.DEFAULT;
   }

   /** One listener at a time: the screen on show receives each new entitlement state. */
   public static void addListener(Function1 listener) {
      callback = listener;
   }

   public static void removeListener(Function1 listener) {
      if (callback == listener) {
         callback = null;
      }
   }
}
