package app.core;

public final class CieWhitePoints {
    public static final CieWhitePoints INSTANCE = new CieWhitePoints();
    /**
     * Chromaticity pairs, x first and y second, for the named standard illuminants.
     */
    public static final WhitePointXy whitePointC = new WhitePointXy(0.31006f, 0.31616f);
    public static final WhitePointXy whitePointD50 = new WhitePointXy(0.34567f, 0.3585f);
    public static final WhitePointXy whitePointD55 = new WhitePointXy(0.32168f, 0.33767f);
    public static final WhitePointXy whitePointD65 = new WhitePointXy(0.31271f, 0.32902f);
    /**
     * The D50 white in XYZ with Y set to 1. For example, X = 0.34567 / 0.3585 ≈ 0.9642, matching
     * whitePointD50.
     */
    public static final float[] whiteXyzD50 = {0.964212f, 1.0f, 0.825188f};
}
