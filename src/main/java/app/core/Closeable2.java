/*
 * Extends ComposeFunction with one close() operation that implementers supply.
 */
package app.core;

public interface Closeable2 extends ComposeFunction {
    void close();
}
