/*
 * Holds a singleton plus a set of packed color values, each copied once into a static final field
 * when the class is initialized. Most come straight from ColorPalette; three are aliases that
 * reuse a value already assigned earlier in the same static block, so readers get equal numbers
 * under different names.
 */
package app.core;

public final class ConstantsHolder {
    /**
     * Singleton instance; every field is static, so the instance carries no state of its own.
     */
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final long surfaceLightest;
    public static final long errorRed;
    public static final long errorContainerLight;
    public static final long surfaceBright;
    public static final long primaryLight;
    public static final long surfaceDim;
    public static final long darkSurface;
    public static final long white;
    public static final long deepMaroon;
    public static final long onPrimary;
    public static final long primaryDeep;
    public static final long onSurfaceWhite;
    public static final long onSurfaceDark;
    public static final long darkSurfaceAlias;
    public static final long outlineDark;
    public static final long errorWhite;
    public static final long errorDeep;
    public static final long outlineMedium;
    public static final long outlineVariant;
    public static final long primaryBase;
    public static final long primaryPale;
    public static final long black;
    public static final long onSurfaceSoft;
    public static final long secondaryPale;
    public static final long surfaceLightestAlias;
    public static final long surfaceLightestSecondAlias;
    public static final long surfaceContainerHighest;
    public static final long surfaceContainerHigh;
    public static final long surfaceContainer;
    public static final long surfaceLight;
    public static final long onDarkSurface;
    public static final long surfaceContainerLow;
    public static final long surfaceVariant;
    public static final long errorMid;
    public static final long errorPale;

    static {
        // Packed color values taken over from the palette.
        surfaceLightest = ColorPalette.surfaceLightest;
        errorRed = ColorPalette.errorRed;
        errorContainerLight = ColorPalette.errorContainerLight;
        surfaceBright = ColorPalette.surfaceBright;
        primaryLight = ColorPalette.primaryLight;
        surfaceDim = ColorPalette.surfaceDim;
        darkSurface = ColorPalette.darkSurface;
        white = ColorPalette.white;
        deepMaroon = ColorPalette.deepMaroon;
        onPrimary = ColorPalette.onPrimary;
        primaryDeep = ColorPalette.primaryDeep;
        onSurfaceWhite = ColorPalette.onSurfaceWhite;
        onSurfaceDark = ColorPalette.onSurfaceDark;
        // Alias of darkSurface, so it must stay below that assignment: Java requires a blank final
        // to be definitely assigned before it is read, and moving it above would not compile.
        darkSurfaceAlias = darkSurface;
        outlineDark = ColorPalette.outlineDark;
        errorWhite = ColorPalette.errorWhite;
        errorDeep = ColorPalette.errorDeep;
        outlineMedium = ColorPalette.outlineMedium;
        outlineVariant = ColorPalette.outlineVariant;
        primaryBase = ColorPalette.primaryBase;
        primaryPale = ColorPalette.primaryPale;
        black = ColorPalette.black;
        onSurfaceSoft = ColorPalette.onSurfaceSoft;
        secondaryPale = ColorPalette.secondaryPale;
        // Alias of surfaceLightest, read after it is set above; the same definite-assignment rule
        // fixes this order.
        surfaceLightestAlias = surfaceLightest;
        // Takes surfaceLightestAlias, so the chain ends at surfaceLightest: all three fields hold
        // the same value, and this assignment has to stay below the two it depends on.
        surfaceLightestSecondAlias = surfaceLightestAlias;
        surfaceContainerHighest = ColorPalette.surfaceContainerHighest;
        surfaceContainerHigh = ColorPalette.surfaceContainerHigh;
        surfaceContainer = ColorPalette.surfaceContainer;
        surfaceLight = ColorPalette.surfaceLight;
        onDarkSurface = ColorPalette.onDarkSurface;
        surfaceContainerLow = ColorPalette.surfaceContainerLow;
        surfaceVariant = ColorPalette.surfaceVariant;
        errorMid = ColorPalette.errorMid;
        errorPale = ColorPalette.errorPale;
    }
}
