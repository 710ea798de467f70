/*
 * Supplies one fixed maximum size, whatever the instance.
 */
package app.core;

public final class MaxSizeProvider {
    public int getMaxSize() {
        return 1073741823;
    }
}
