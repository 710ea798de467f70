/*
 * Marker type that is a coroutine Job and adds no members.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface TypedMarker extends Job {
}
