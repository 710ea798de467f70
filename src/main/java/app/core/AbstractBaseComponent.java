/*
 * Declares an abstract class that adds no members to PackedSize.
 */
package app.core;

public abstract class AbstractBaseComponent extends PackedSize {}
