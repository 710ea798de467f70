/*
 * Holds one shared instance of a class with no state.
 */
package app.core;

public final class Marker3 {
    public static final Marker3 INSTANCE = new Marker3();
}
