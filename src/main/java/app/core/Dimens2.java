/*
 * Float dimension constants: all three paddings resolve to 4, chained from one another, and the
 * minimum touch size is 48.
 */
package app.core;

public final class Dimens2 {
   public static final Dimens2 INSTANCE = new Dimens2();
   public static final float paddingXs;
   public static final float paddingS;
   public static final float paddingM;
   public static final float minTouchSize;

   static {
      paddingXs = (float)4.0;
      paddingS = paddingXs;
      paddingM = paddingS;
      minTouchSize = (float)48.0;
   }
}
