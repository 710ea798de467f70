/*
 * Static wrapper that builds an android.graphics.Insets from four edge values.
 */
package app.core;

import android.graphics.Insets;

public abstract class InsetsFactory {
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
