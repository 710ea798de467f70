package app.core;

public abstract class WorkerTags {
   public static final int VERSION;

   static {
      VERSION = 0;
      RuntimeHelpers.checkNotNullExpressionValue(Tags.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
   }
}
