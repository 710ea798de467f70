/*
 * Immutable holder for a single OffsetOwner reference.
 */
package app.core;

public final class SourceHolder2 {
   public final OffsetOwner source;

   public SourceHolder2(OffsetOwner source) {
      this.source = source;
   }
}
