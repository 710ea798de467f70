/*
 * NONE is the constant 0; the static block also constructs an EmptyMarker(0) that is not stored.
 */
package app.core;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        new EmptyMarker(0);
    }
}
