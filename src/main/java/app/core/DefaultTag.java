/*
 * Empty Tag implementation with no state of its own, so instances differ only by identity.
 */
package app.core;

public final class DefaultTag implements Tag {}
