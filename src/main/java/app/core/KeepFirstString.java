/*
 * Two-argument function that returns its first argument untouched and ignores the second; with no
 * casts, any types pass through.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeepFirstString extends Lambda implements Function2 {
   public static final KeepFirstString INSTANCE = new KeepFirstString(2);

   public KeepFirstString(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return first;
   }
}
