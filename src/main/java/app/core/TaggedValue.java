/*
 * Pointer-input modifier node identified by a fixed string node key.
 */
package app.core;

public final class TaggedValue extends DrawModifierBase implements PointerInputModifier {
   public ScopeHolder scope;

   @Override
   public final Object getNodeKey() {
      return "o.r70";
   }
}
