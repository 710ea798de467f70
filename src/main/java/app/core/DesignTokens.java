/*
 * Static design constants resolved once, when the class loads. The spacing values alias each
 * other: MediumSpacing copies SmallSpacing, LargeSpacing copies MediumSpacing and Gutter copies
 * LargeSpacing, so all four equal SizeTokens.SmallSpacing. ExtraSpacing comes from its own size
 * token. Text and icon colors share the OnSurface role, and buttons use OnPrimary.
 */
package app.core;

public final class DesignTokens {
    public static final ColorRole ButtonColor;
    public static final CornerToken CornerShape;
    public static final float ExtraSpacing;
    public static final float Gutter;
    public static final ColorRole IconColor;
    public static final float LargeSpacing;
    public static final float MediumSpacing;
    public static final float SmallSpacing;
    public static final ColorRole TextColor;
    public static final DesignTokens INSTANCE = new DesignTokens();

    static {
        SmallSpacing = SizeTokens.SmallSpacing;
        CornerShape = CornerToken.CornerFull;
        ColorRole colorRole = ColorRole.OnSurface;
        TextColor = colorRole;
        MediumSpacing = SmallSpacing;
        IconColor = colorRole;
        LargeSpacing = MediumSpacing;
        ExtraSpacing = SizeTokens.ExtraSpacing;
        ButtonColor = ColorRole.OnPrimary;
        Gutter = LargeSpacing;
    }
}
