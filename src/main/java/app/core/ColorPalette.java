package app.core;

public final class ColorPalette {

    /**
     * This is the single holder instance. All colours are static and fixed once the class is
     * initialised.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * The static block below is the only writer. Each field holds what rgb returned for one step
     * of a sequence.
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
        // Every sequence follows one order: black, its darkest tone, pure white, then the
        // remaining tones rising towards near-white. Add new steps in the same order.
        ConstraintsKt.rgb(0, 0, 0);
        ConstraintsKt.rgb(0, 0, 0);
        // Here the error sequence starts; deepMaroon, error and errorPale are taken from it.
        deepMaroon = ConstraintsKt.rgb(65, 14, 11);
        onError = ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(96, 20, 16);
        ConstraintsKt.rgb(140, 29, 24);
        // Channels are ints from 0 to 255, each call being one opaque colour; error uses 179, 38,
        // 30.
        error = ConstraintsKt.rgb(179, 38, 30);
        ConstraintsKt.rgb(220, 54, 46);
        ConstraintsKt.rgb(228, 105, 98);
        ConstraintsKt.rgb(236, 146, 142);
        ConstraintsKt.rgb(242, 184, 181);
        errorPale = ConstraintsKt.rgb(249, 222, 220);
        ConstraintsKt.rgb(252, 238, 238);
        ConstraintsKt.rgb(255, 251, 249);
        // Here the neutral sequence starts. It supplies the surface fields, from surfaceDark up to
        // surfaceLighter.
        black = ConstraintsKt.rgb(0, 0, 0);
        surfaceDark = ConstraintsKt.rgb(29, 27, 32);
        surfaceWhite = ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(33, 31, 38);
        ConstraintsKt.rgb(43, 41, 48);
        surfaceDim = ConstraintsKt.rgb(50, 47, 53);
        ConstraintsKt.rgb(54, 52, 59);
        ConstraintsKt.rgb(59, 56, 62);
        ConstraintsKt.rgb(72, 70, 76);
        ConstraintsKt.rgb(15, 13, 19);
        ConstraintsKt.rgb(96, 93, 100);
        ConstraintsKt.rgb(121, 118, 125);
        ConstraintsKt.rgb(20, 18, 24);
        ConstraintsKt.rgb(147, 143, 150);
        ConstraintsKt.rgb(174, 169, 177);
        ConstraintsKt.rgb(202, 197, 205);
        surfaceContainerLow = ConstraintsKt.rgb(222, 216, 225);
        surfaceDimLight = ConstraintsKt.rgb(230, 224, 233);
        surfaceMidLight = ConstraintsKt.rgb(236, 230, 240);
        surfaceLight = ConstraintsKt.rgb(243, 237, 247);
        surfaceLightAlt = ConstraintsKt.rgb(245, 239, 247);
        surfacePaleLight = ConstraintsKt.rgb(247, 242, 250);
        surfaceLighter = ConstraintsKt.rgb(254, 247, 255);
        ConstraintsKt.rgb(255, 251, 255);
        // Here the neutral variant sequence starts, the source of outlineContainerLow,
        // onSurfaceVariantMid, outlineVariant and surfaceVariant.
        ConstraintsKt.rgb(0, 0, 0);
        ConstraintsKt.rgb(29, 26, 34);
        ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(50, 47, 55);
        outlineContainerLow = ConstraintsKt.rgb(73, 69, 79);
        ConstraintsKt.rgb(96, 93, 102);
        onSurfaceVariantMid = ConstraintsKt.rgb(121, 116, 126);
        ConstraintsKt.rgb(147, 143, 153);
        ConstraintsKt.rgb(174, 169, 180);
        outlineVariant = ConstraintsKt.rgb(202, 196, 208);
        surfaceVariant = ConstraintsKt.rgb(231, 224, 236);
        ConstraintsKt.rgb(245, 238, 250);
        ConstraintsKt.rgb(255, 251, 254);
        // Here the primary sequence starts. primaryBase is 103, 80, 164, and primaryLight and
        // primaryPale sit two and three steps above it.
        ConstraintsKt.rgb(0, 0, 0);
        primaryDeep = ConstraintsKt.rgb(33, 0, 93);
        onPrimary = ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(56, 30, 114);
        primaryMid = ConstraintsKt.rgb(79, 55, 139);
        primaryBase = ConstraintsKt.rgb(103, 80, 164);
        ConstraintsKt.rgb(127, 103, 190);
        ConstraintsKt.rgb(154, 130, 219);
        ConstraintsKt.rgb(182, 157, 248);
        primaryLight = ConstraintsKt.rgb(208, 188, 255);
        primaryPale = ConstraintsKt.rgb(234, 221, 255);
        ConstraintsKt.rgb(246, 237, 255);
        ConstraintsKt.rgb(255, 251, 254);
        // This sequence feeds the onSurface fields. Its lightest kept step is onSurfaceFaint at
        // 232, 222, 248.
        ConstraintsKt.rgb(0, 0, 0);
        onSurfaceDeep = ConstraintsKt.rgb(29, 25, 43);
        onSurfaceWhite = ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(51, 45, 65);
        onSurfaceMid = ConstraintsKt.rgb(74, 68, 88);
        onSurfaceVariantDeep = ConstraintsKt.rgb(98, 91, 113);
        ConstraintsKt.rgb(122, 114, 137);
        ConstraintsKt.rgb(149, 141, 165);
        ConstraintsKt.rgb(176, 167, 192);
        ConstraintsKt.rgb(204, 194, 220);
        onSurfaceFaint = ConstraintsKt.rgb(232, 222, 248);
        ConstraintsKt.rgb(246, 237, 255);
        ConstraintsKt.rgb(255, 251, 254);
        // Here the tertiary sequence starts. The final white after it is outside every sequence
        // and is not stored.
        ConstraintsKt.rgb(0, 0, 0);
        tertiaryDeep = ConstraintsKt.rgb(49, 17, 29);
        onTertiary = ConstraintsKt.rgb(255, 255, 255);
        ConstraintsKt.rgb(73, 37, 50);
        ConstraintsKt.rgb(99, 59, 72);
        tertiaryBase = ConstraintsKt.rgb(125, 82, 96);
        ConstraintsKt.rgb(152, 105, 119);
        ConstraintsKt.rgb(181, 131, 146);
        ConstraintsKt.rgb(210, 157, 172);
        ConstraintsKt.rgb(239, 184, 200);
        tertiaryPale = ConstraintsKt.rgb(255, 216, 228);
        ConstraintsKt.rgb(255, 236, 241);
        ConstraintsKt.rgb(255, 251, 250);
        ConstraintsKt.rgb(255, 255, 255);
    }
}
