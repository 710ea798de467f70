/*
 * Defines a fixed set of opaque colours as static long fields, each holding the packed value that
 * ColorKt.Color returns for an RGBA quadruple. The static block runs once, when the class is first
 * initialised, and walks six tonal runs, each starting at black and climbing toward near-white.
 * Only the steps assigned to fields are kept, and the other results are discarded. INSTANCE
 * carries no instance state, so every read goes through the static fields.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Each field is a packed colour value rather than an int; alpha is 255 in every call, so every
     * colour is fully opaque.
     */
    public static final long deepMaroon;
    public static final long onError;
    public static final long error;
    public static final long errorPale;
    public static final long black;
    public static final long surfaceDark;
    public static final long surfaceWhite;
    public static final long surfaceDim;
    public static final long surfaceContainerLow;
    public static final long surfaceDimLight;
    public static final long surfaceMidLight;
    public static final long surfaceLight;
    public static final long surfaceLightAlt;
    public static final long surfacePaleLight;
    public static final long surfaceLighter;
    public static final long outlineContainerLow;
    public static final long onSurfaceVariantMid;
    public static final long outlineVariant;
    public static final long surfaceVariant;
    public static final long primaryDeep;
    public static final long onPrimary;
    public static final long primaryMid;
    public static final long primaryBase;
    public static final long primaryLight;
    public static final long primaryPale;
    public static final long onSurfaceDeep;
    public static final long onSurfaceWhite;
    public static final long onSurfaceMid;
    public static final long onSurfaceVariantDeep;
    public static final long onSurfaceFaint;
    public static final long tertiaryDeep;
    public static final long onTertiary;
    public static final long tertiaryBase;
    public static final long tertiaryPale;

    // every step of each tonal sequence is built; only some are kept
    static {
        // Red run: two black steps, then deepMaroon (65,14,11) as the darkest tint and onError as
        // pure white, then lighter reds up to 255,251,249; error is the 179,38,30 step and
        // errorPale the 249,222,220 step.
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(0, 0, 0, 255);
        deepMaroon = ColorKt.Color(65, 14, 11, 255);
        onError = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(96, 20, 16, 255);
        ColorKt.Color(140, 29, 24, 255);
        error = ColorKt.Color(179, 38, 30, 255);
        ColorKt.Color(220, 54, 46, 255);
        ColorKt.Color(228, 105, 98, 255);
        ColorKt.Color(236, 146, 142, 255);
        ColorKt.Color(242, 184, 181, 255);
        errorPale = ColorKt.Color(249, 222, 220, 255);
        ColorKt.Color(252, 238, 238, 255);
        ColorKt.Color(255, 251, 249, 255);
        // Neutral surface run; its values are not in brightness order, for example 15,13,19 and
        // 20,18,24 sit between 72,70,76 and 121,118,125, so a field's position in the block does
        // not tell its tone.
        black = ColorKt.Color(0, 0, 0, 255);
        surfaceDark = ColorKt.Color(29, 27, 32, 255);
        // Several fields hold the same 255,255,255 white: surfaceWhite, onError, onPrimary,
        // onSurfaceWhite and onTertiary, so changing one leaves the others as they are.
        surfaceWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(33, 31, 38, 255);
        ColorKt.Color(43, 41, 48, 255);
        surfaceDim = ColorKt.Color(50, 47, 53, 255);
        ColorKt.Color(54, 52, 59, 255);
        ColorKt.Color(59, 56, 62, 255);
        ColorKt.Color(72, 70, 76, 255);
        ColorKt.Color(15, 13, 19, 255);
        ColorKt.Color(96, 93, 100, 255);
        ColorKt.Color(121, 118, 125, 255);
        ColorKt.Color(20, 18, 24, 255);
        ColorKt.Color(147, 143, 150, 255);
        ColorKt.Color(174, 169, 177, 255);
        ColorKt.Color(202, 197, 205, 255);
        // The seven consecutive fields from surfaceContainerLow to surfaceLighter are light
        // neutrals rising from 222,216,225 to 254,247,255, so each later one is slightly paler.
        surfaceContainerLow = ColorKt.Color(222, 216, 225, 255);
        surfaceDimLight = ColorKt.Color(230, 224, 233, 255);
        surfaceMidLight = ColorKt.Color(236, 230, 240, 255);
        surfaceLight = ColorKt.Color(243, 237, 247, 255);
        surfaceLightAlt = ColorKt.Color(245, 239, 247, 255);
        surfacePaleLight = ColorKt.Color(247, 242, 250, 255);
        surfaceLighter = ColorKt.Color(254, 247, 255, 255);
        ColorKt.Color(255, 251, 255, 255);
        // Neutral-variant run; its kept steps are outlineContainerLow (73,69,79),
        // onSurfaceVariantMid (121,116,126), outlineVariant (202,196,208) and surfaceVariant
        // (231,224,236).
        ColorKt.Color(0, 0, 0, 255);
        ColorKt.Color(29, 26, 34, 255);
        ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(50, 47, 55, 255);
        outlineContainerLow = ColorKt.Color(73, 69, 79, 255);
        ColorKt.Color(96, 93, 102, 255);
        onSurfaceVariantMid = ColorKt.Color(121, 116, 126, 255);
        ColorKt.Color(147, 143, 153, 255);
        ColorKt.Color(174, 169, 180, 255);
        outlineVariant = ColorKt.Color(202, 196, 208, 255);
        surfaceVariant = ColorKt.Color(231, 224, 236, 255);
        ColorKt.Color(245, 238, 250, 255);
        ColorKt.Color(255, 251, 254, 255);
        // Purple primary run; primaryBase is 103,80,164, primaryMid is the step darker than it,
        // and primaryLight and primaryPale are the two light steps.
        ColorKt.Color(0, 0, 0, 255);
        primaryDeep = ColorKt.Color(33, 0, 93, 255);
        onPrimary = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(56, 30, 114, 255);
        primaryMid = ColorKt.Color(79, 55, 139, 255);
        primaryBase = ColorKt.Color(103, 80, 164, 255);
        ColorKt.Color(127, 103, 190, 255);
        ColorKt.Color(154, 130, 219, 255);
        ColorKt.Color(182, 157, 248, 255);
        primaryLight = ColorKt.Color(208, 188, 255, 255);
        primaryPale = ColorKt.Color(234, 221, 255, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        // Muted purple run kept under onSurface names; onSurfaceVariantDeep (98,91,113) is a
        // middle step and onSurfaceFaint (232,222,248) its lightest kept step.
        ColorKt.Color(0, 0, 0, 255);
        onSurfaceDeep = ColorKt.Color(29, 25, 43, 255);
        onSurfaceWhite = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(51, 45, 65, 255);
        onSurfaceMid = ColorKt.Color(74, 68, 88, 255);
        onSurfaceVariantDeep = ColorKt.Color(98, 91, 113, 255);
        ColorKt.Color(122, 114, 137, 255);
        ColorKt.Color(149, 141, 165, 255);
        ColorKt.Color(176, 167, 192, 255);
        ColorKt.Color(204, 194, 220, 255);
        onSurfaceFaint = ColorKt.Color(232, 222, 248, 255);
        ColorKt.Color(246, 237, 255, 255);
        ColorKt.Color(255, 251, 254, 255);
        // Rose run; tertiaryBase is 125,82,96 and tertiaryPale is 255,216,228, and the block ends
        // with an extra pure white step.
        ColorKt.Color(0, 0, 0, 255);
        tertiaryDeep = ColorKt.Color(49, 17, 29, 255);
        onTertiary = ColorKt.Color(255, 255, 255, 255);
        ColorKt.Color(73, 37, 50, 255);
        ColorKt.Color(99, 59, 72, 255);
        tertiaryBase = ColorKt.Color(125, 82, 96, 255);
        ColorKt.Color(152, 105, 119, 255);
        ColorKt.Color(181, 131, 146, 255);
        ColorKt.Color(210, 157, 172, 255);
        ColorKt.Color(239, 184, 200, 255);
        tertiaryPale = ColorKt.Color(255, 216, 228, 255);
        ColorKt.Color(255, 236, 241, 255);
        ColorKt.Color(255, 251, 250, 255);
        ColorKt.Color(255, 255, 255, 255);
    }
}
