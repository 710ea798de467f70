/*
 * Exposes a checked flag, read through isChecked and changed through setChecked.
 */
package app.core;

public interface Toggleable {
    boolean isChecked();

    void setChecked(boolean z);
}
