/*
 * Memberless class that exposes one shared instance.
 */
package app.core;

public final class Placeholder2 {
   public static final Placeholder2 INSTANCE = new Placeholder2();
}
