/*
 * Shared Close instance built on OffsetBase with kind 3 and the flag cleared.
 */
package app.core;

public final class Close extends OffsetBase {
   public static final Close INSTANCE = new Close(3, false);

   public Close(int kind, boolean flag) {
      super(kind, flag);
   }
}
