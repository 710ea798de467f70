/*
 * Holds VERSION 0; loading the class builds a WorkManager log tag through Logger.tagWithPrefix and
 * checks that it is non-null.
 */
package app.core;
import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerTags {
   public static final int VERSION;

   static {
      VERSION = 0;
      Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
   }
}
