/*
 * Mutable holder that pairs a value with a ResourceRegistry owner and has no logic of its own.
 */
package app.core;

public final class ViewStateSlot {
   public Object value;
   public ResourceRegistry owner;
}
