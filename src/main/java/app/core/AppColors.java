package app.core;

public abstract class AppColors {
    /**
     * Converts the packed ARGB literal once into the color long used elsewhere.
     */
    public static final long RED_COLOR = androidx.compose.ui.graphics.ColorKt.Color(4294907716L);

    /** Window background under the grid texture. */
    public static final long BACKGROUND_COLOR = androidx.compose.ui.graphics.ColorKt.Color(0xFFF4F6F8L);
}
