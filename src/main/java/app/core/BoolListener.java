/*
 * Callback contract that receives a single boolean each time a watched value changes.
 */
package app.core;

public interface BoolListener {
   void onChanged(boolean value);
}
