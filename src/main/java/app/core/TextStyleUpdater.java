/*
 * Returns a copy of an AlertRule with this.flag written into one of three argument slots of copy,
 * chosen by index: the sixth after the rule for 0, the eleventh for 1, and the ninth for any other
 * value. Each branch also passes its own trailing int.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleUpdater implements Function1 {
   public final int index;
   public final Boolean flag;

   public TextStyleUpdater(int index, Boolean flag) {
      this.index = index;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.index) {
         case 0: {
            AlertRule rule = (AlertRule)input;
            // A null rule is rejected here before any copy is made.
            Intrinsics.checkNotNullParameter(rule, "it");
            return AlertRule.copy(rule, false, null, null, null, null, this.flag, null, null, null, null, null, 32255);
         }
         case 1: {
            AlertRule rule = (AlertRule)input;
            Intrinsics.checkNotNullParameter(rule, "it");
            return AlertRule.copy(rule, false, null, null, null, null, null, null, null, null, null, this.flag, 16383);
         }
         default: {
            AlertRule rule = (AlertRule)input;
            Intrinsics.checkNotNullParameter(rule, "it");
            return AlertRule.copy(rule, false, null, null, null, null, null, null, null, this.flag, null, null, 28671);
         }
      }
   }
}
