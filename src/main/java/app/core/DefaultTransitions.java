/*
 * Static table of color transforms between sRGB and Oklab, built once at class load and keyed by
 * packed color space ids.
 */
package app.core;

public abstract class DefaultTransitions {
   public static final TransitionMap TRANSITIONS;

   static {
      ColorSpaceSpec srgb = ColorSpaces.sRGB;
      ColorSpaceSpec oklab = ColorSpaces.oklab;
      TransitionMap emptyMap = EmptyValues.EMPTY;
      TransitionMap transitions = new TransitionMap();
      // keys pack the source and destination color space ids into 6-bit fields
      transitions.put(srgb.id | srgb.id << 6, new SameSpaceTransform(srgb, srgb, 1));
      // The first constructor argument's id goes in the low bits and the second's in the high
      // bits; with ids 1 and 2 the key would be 2 << 6 | 1 = 129.
      transitions.put(oklab.id << 6 | srgb.id, new ColorTransform(srgb, oklab, 0));
      transitions.put(srgb.id << 6 | oklab.id, new ColorTransform(oklab, srgb, 0));
      TRANSITIONS = transitions;
   }
}
