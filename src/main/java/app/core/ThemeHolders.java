package app.core;

public final class ThemeHolders {
   public static final ThemeHolders INSTANCE = new ThemeHolders();
   /**
    * Volatile so that a write from any thread is seen by the others; themeSpec stays null until
    * assigned.
    */
   public static volatile EntitlementState themeMode;
   public static volatile LazyListLambda themeSpec;

   static {
      EntitlementState defaultState = EntitlementState.DEFAULT;
      themeMode = EntitlementState.DEFAULT;
   }
}
