/*
 * Single-method contract that produces a value from a Density2 and an extra object.
 */
package app.core;

public interface ValueProducer extends ComposeFunction {
    Object produce(Density2 composer, Object changed);
}
