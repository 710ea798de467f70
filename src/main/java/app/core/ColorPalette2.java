package app.core;

/**
 * ColorSwatch04 and ColorSwatch05 are built from the same value, so they are equal. Editing one
 * leaves the other unchanged.
 */
public abstract class ColorPalette2 {
    public static final long ColorSwatch01 = ConstraintsKt.toColor(4278237396L);
    public static final long ColorSwatch02 = ConstraintsKt.toColor(4278223759L);
    public static final long ColorSwatch03 = ConstraintsKt.toColor(4292933626L);
    public static final long ColorSwatch04 = ConstraintsKt.toColor(4294967295L);
    public static final long ColorSwatch05 = ConstraintsKt.toColor(4294967295L);
    public static final long ColorSwatch06 = ConstraintsKt.toColor(4294244087L);
    public static final long ColorSwatch07 = ConstraintsKt.toColor(4279901214L);
    public static final long ColorSwatch08 = ConstraintsKt.toColor(4284112739L);
    public static final long ColorSwatch09 = ConstraintsKt.toColor(4292205534L);
    public static final long ColorSwatch10 = ConstraintsKt.toColor(4289930782L);
}
