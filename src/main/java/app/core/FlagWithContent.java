/*
 * Immutable pairing of a boolean flag with a two-argument function, both fixed at construction.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class FlagWithContent {
   public final Function2 content;
   public final boolean flag;

   public FlagWithContent(boolean flag, Function2 content) {
      this.flag = flag;
      this.content = content;
   }
}
