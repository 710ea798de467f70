/*
 * Property-delegate contract that returns a value for a receiver and a KProperty.
 */
package app.core;

import kotlin.reflect.KProperty;

public interface ValueSource {
    Object getValue(Object thisRef, KProperty property);
}
