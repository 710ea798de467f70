package app.core;

/**
 * Marker subtype of Effect that adds no members of its own.
 */
public interface ScopedEffect extends Effect {
}
