/*
 * Serializable mutable box around one float; toString prints just the number.
 */
package app.core;

import java.io.Serializable;

public final class FloatHolder4 implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
