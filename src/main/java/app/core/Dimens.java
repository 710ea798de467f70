package app.core;

/**
 * Shared rounded shapes built by CornerSizes.cornersOf with sizes 4, 8, 12, 16 and 28.
 */
public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    public static final RoundedShape iconSize;
    public static final RoundedShape spacingLarge;
    public static final RoundedShape spacingMedium;
    public static final RoundedShape spacingSmall;
    public static final RoundedShape spacingXSmall;

    static {
        iconSize = CornerSizes.cornersOf(28);
        spacingXSmall = CornerSizes.cornersOf(4);
        spacingLarge = CornerSizes.cornersOf(16);
        spacingMedium = CornerSizes.cornersOf(12);
        spacingSmall = CornerSizes.cornersOf(8);
    }
}
