/*
 * CIE chromaticity (x, y) of the standard illuminants C, D50, D60 and D65, as Compose WhitePoint
 * values. It also gives the D50 white in XYZ, scaled so that Y is 1.
 */
package app.core;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class CieWhitePoints {
    public static final CieWhitePoints INSTANCE = new CieWhitePoints();
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    public static final float[] whiteXyzD50 = {0.964212f, 1.0f, 0.825188f};
}
