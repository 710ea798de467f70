/*
 * Single-method callback that receives any object value.
 */
package app.core;

public interface ValueConsumer {
    void accept(Object value);
}
