/*
 * Holds ten color constants, each computed once when the class loads by passing a long to
 * Compose's Color factory; because the class is abstract, it cannot be instantiated directly.
 */
package app.core;

public abstract class ColorPalette2 {
    public static final long ColorSwatch01 = androidx.compose.ui.graphics.ColorKt.Color(4278237396L);
    public static final long ColorSwatch02 = androidx.compose.ui.graphics.ColorKt.Color(4278223759L);
    public static final long ColorSwatch03 = androidx.compose.ui.graphics.ColorKt.Color(4292933626L);
    public static final long ColorSwatch04 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    /**
     * Built from the same argument as ColorSwatch04, so the two constants hold equal values.
     */
    public static final long ColorSwatch05 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    public static final long ColorSwatch06 = androidx.compose.ui.graphics.ColorKt.Color(4294244087L);
    public static final long ColorSwatch07 = androidx.compose.ui.graphics.ColorKt.Color(4279901214L);
    public static final long ColorSwatch08 = androidx.compose.ui.graphics.ColorKt.Color(4284112739L);
    public static final long ColorSwatch09 = androidx.compose.ui.graphics.ColorKt.Color(4292205534L);
    public static final long ColorSwatch10 = androidx.compose.ui.graphics.ColorKt.Color(4289930782L);
}
