/*
 * Maps a scroll capture candidate to the height of its viewport bounds, bottom minus top; for
 * example, top 100 and bottom 400 give 300.
 */
package app.core;

public final class RangeLengthMapper extends LambdaBase implements Function1 {
   public static final RangeLengthMapper INSTANCE = new RangeLengthMapper(1);

   public RangeLengthMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object candidate) {
      IntBounds bounds = ((ScrollCaptureCandidate)candidate).viewportBounds;
      return bounds.bottom - bounds.top;
   }
}
