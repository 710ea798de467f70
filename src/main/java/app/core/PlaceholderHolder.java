/*
 * Empty singleton with no members; only INSTANCE is reachable.
 */
package app.core;

public final class PlaceholderHolder {
    public static final PlaceholderHolder INSTANCE = new PlaceholderHolder();
}
