/*
 * Abstract base that tags a raw Collection implementation with Kotlin's mapped-collection marker.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public abstract class BaseCollection implements Collection, KMappedMarker {

}
