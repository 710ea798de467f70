/*
 * Contract for anything that can report whether it is currently enabled.
 */
package app.core;

public interface Enabled {
   boolean isEnabled();
}
