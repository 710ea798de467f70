/*
 * Five shared RoundedCornerShape constants, built once in the static initializer from
 * Material3Bridges.roundedShape with radii 28, 4, 16, 12 and 8.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    public static final RoundedCornerShape iconSize;
    public static final RoundedCornerShape spacingLarge;
    public static final RoundedCornerShape spacingMedium;
    public static final RoundedCornerShape spacingSmall;
    public static final RoundedCornerShape spacingXSmall;

    static {
        // No constant reads another, so the order of these assignments does not change the
        // results.
        iconSize = Material3Bridges.roundedShape(28);
        spacingXSmall = Material3Bridges.roundedShape(4);
        spacingLarge = Material3Bridges.roundedShape(16);
        spacingMedium = Material3Bridges.roundedShape(12);
        spacingSmall = Material3Bridges.roundedShape(8);
    }
}
