/*
 * Base for single-input transformers whose final toString prints the simple class name, '@' and an
 * identity hex.
 */
package app.core;

public abstract class Transformer2 {
   public abstract Object transform(Object input);

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + ConstraintsKt.identityHex(this);
   }
}
