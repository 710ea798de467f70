/*
 * Vertical alignment by bias. align returns round((1 + bias) × (space − size) / 2), so bias −1
 * gives 0, 0 centers, and 1 gives space − size. For example, size 20, space 100 and bias 0.5 give
 * 60.
 */
package app.core;

import androidx.compose.ui.Alignment;

public final class VerticalBias implements Alignment.Vertical {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int align(int size, int space) {
        return Math.round((1 + this.bias) * ((space - size) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        VerticalBias verticalBias = (VerticalBias) obj;
        // Float.compare makes two NaN biases equal and 0.0 differ from -0.0, consistent with
        // Float.hashCode.
        return Float.compare(this.bias, verticalBias.bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return new StringBuilder("Vertical(bias=").append(this.bias).append(')').toString();
    }
}
