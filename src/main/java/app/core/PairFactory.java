/*
 * Zero-argument action that builds a new IntPair from its two stored ints on each call.
 */
package app.core;

public final class PairFactory extends LambdaBase implements Action {
   public final int first;
   public final int second;

   public PairFactory(int first, int second) {
      // Arity 0 is passed to the base, matching the no-argument invoke.
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      return new IntPair(this.first, this.second);
   }
}
