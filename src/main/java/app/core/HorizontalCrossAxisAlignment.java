/*
 * Computes where zero-width content sits inside a cross-axis space by delegating to a bias-based
 * horizontal alignment; equality compares the wrapped alignment and the hash uses its bias.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.BiasAlignment;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final BiasAlignment.Horizontal alignment;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
        this.alignment = horizontal;
    }

    public final int align(int size, LayoutDirection layoutDirection) {
        // A content size of 0 against the given space gives the offset for the whole space: with
        // bias 0 and size 100 the result is 50, with bias -1 it is 0, and a right-to-left layout
        // mirrors the bias.
        return this.alignment.align(0, size, layoutDirection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) other;

        if (!Intrinsics.areEqual(this.alignment, horizontalCrossAxisAlignment.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.getBias());
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
