/*
 * Mutable serializable box for one value; toString gives the value's text, or "null" when the box
 * is empty.
 */
package app.core;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
