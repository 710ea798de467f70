/*
 * Extends ModifierElement with one method that receives a Collector.
 */
package app.core;

public abstract interface EventSink extends ModifierElement {
    public abstract void dispatchEvent(Collector collector);
}
