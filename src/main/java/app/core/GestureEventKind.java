/*
 * Four kinds of gesture event: up, drag, timeout and cancellation.
 */
package app.core;

public enum GestureEventKind {
    Up,
    Drag,
    Timeout,
    Cancel
}
