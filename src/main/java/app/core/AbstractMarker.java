/*
 * Declares an empty abstract base type that carries no fields and no behavior.
 */
package app.core;

public abstract class AbstractMarker {
}
