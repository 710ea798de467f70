/*
 * Declares an empty abstract class with no members, used only as a base type.
 */
package app.core;

public abstract class BaseHolder {
}
