/*
 * Mutable holder that pairs flag data with changed and active markers.
 */
package app.core;

public final class FlagState {
   public FlagData data;
   public boolean hasChanged;
   public boolean isActive;
}
