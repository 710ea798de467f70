/*
 * Holds fixed context-menu style tokens, read from Dimens when the class loads. Minimum width and
 * start, end and vertical padding all equal Dimens.baseInset, while top and bottom padding come
 * from their own insets. Disabled content uses alpha 0.38.
 */
package app.core;

public final class ContextMenuTokens {
    public static final ContextMenuTokens INSTANCE = new ContextMenuTokens();

    public static final float paddingBottom;
    public static final float paddingEnd;
    public static final float paddingStart;
    public static final float paddingTop;
    public static final float paddingVertical;
    public static final ColorRole colorRole = ColorRole.Surface;
    public static final ShapeToken cornerShape = ShapeToken.CornerMedium;
    public static final float disabledAlpha = 0.38f;
    public static final float minWidth;

    static {
        Dimens.INSTANCE.getClass();
        float f = Dimens.baseInset;
        minWidth = f;
        paddingStart = f;
        paddingEnd = f;
        paddingTop = Dimens.topInset;
        paddingBottom = Dimens.bottomInset;
        paddingVertical = f;
    }
}
