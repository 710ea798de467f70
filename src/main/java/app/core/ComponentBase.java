/*
 * Declares an abstract subclass of AbstractBase that adds no members.
 */
package app.core;

public abstract class ComponentBase extends AbstractBase {}
