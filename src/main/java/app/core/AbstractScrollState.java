/*
 * Abstract subclass of PointerUtil that adds no members of its own.
 */
package app.core;

public abstract class AbstractScrollState extends PointerUtil {
}
