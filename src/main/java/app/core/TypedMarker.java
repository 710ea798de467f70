package app.core;

/**
 * Extends Job and adds no members.
 */
public interface TypedMarker extends Job {
}
