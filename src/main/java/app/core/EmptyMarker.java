/*
 * Class with no members beyond its single shared instance.
 */
package app.core;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
