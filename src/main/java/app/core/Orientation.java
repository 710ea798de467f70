/*
 * Two orientation values, declared with Vertical before Horizontal.
 */
package app.core;

public enum Orientation {
    Vertical,
    Horizontal
}
