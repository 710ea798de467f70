package app.core;

/**
 * Supplies a property's value given the owning object and property.
 */
public interface ValueSource {
    Object getValue(Object thisRef, KPropertyLike property);
}
