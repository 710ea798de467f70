/*
 * Declares an abstract subtype of BaseType that adds no members of its own.
 */
package app.core;

public abstract class AbstractBase extends BaseType {
}
