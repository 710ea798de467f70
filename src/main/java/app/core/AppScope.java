/*
 * Marker interface that adds nothing to ComposeFunction.
 */
package app.core;

public interface AppScope extends ComposeFunction {
}
