/*
 * Builds a fixed catalogue of color space descriptions once, when the class is first initialized,
 * and exposes each as a constant and through allSpaces. The static block assembles RGB spaces from
 * chromaticity primaries, a white point and either a transfer curve or a plain exponent with a
 * component range. It then adds two connection spaces and an Oklab space, and each entry gets an
 * id from 0 to 17.
 */
package app.core;

public final class ColorSpaces {
   public static final ColorSpaces INSTANCE = new ColorSpaces();
   /**
    * Each array holds the x, y chromaticity of red, green and blue in turn. Their initializers
    * come before the static block in source order, so they are set before the block reads them;
    * moved below it, they would still be null there.
    */
   public static final float[] srgbPrimaries = new float[]{0.64F, 0.33F, 0.3F, 0.6F, 0.15F, 0.06F};
   public static final float[] ntscPrimaries = new float[]{0.67F, 0.33F, 0.21F, 0.71F, 0.14F, 0.08F};
   public static final RgbColorSpaceSpec sRGB;
   public static final RgbColorSpaceSpec sRGBLinear;
   public static final RgbColorSpaceSpec scRGBNonLinear;
   public static final RgbColorSpaceSpec scRGB;
   public static final RgbColorSpaceSpec rec709;
   public static final RgbColorSpaceSpec rec2020;
   public static final RgbColorSpaceSpec dciP3;
   public static final RgbColorSpaceSpec displayP3;
   public static final RgbColorSpaceSpec ntsc1953;
   public static final RgbColorSpaceSpec smpteC;
   public static final RgbColorSpaceSpec adobeRgb1998;
   public static final RgbColorSpaceSpec rommRgb;
   public static final RgbColorSpaceSpec acesAP0;
   public static final RgbColorSpaceSpec acesCg;
   public static final ConnectionSpaceSpec genericXyz;
   public static final ConnectionSpaceSpec genericLab;
   public static final RgbColorSpaceSpec none;
   public static final OklabColorSpaceSpec oklab;
   public static final ColorSpaceSpec[] allSpaces;

   static {
      // The exponent comes first, then four curve constants; this one object is shared by sRGB,
      // scRGB-nl and Display P3.
      TransferCurve srgbTransfer = new TransferCurve(2.4, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045);
      // Matches the sRGB curve except for exponent 2.2 instead of 2.4; only None uses it.
      TransferCurve noneTransfer = new TransferCurve(2.2, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045);
      WhitePointXy d65 = CieWhitePoints.whitePointD65;
      sRGB = new RgbColorSpaceSpec("sRGB IEC61966-2.1", srgbPrimaries, d65, srgbTransfer, 0);
      // Exponent-and-range form: exponent 1.0, components 0 to 1.
      sRGBLinear = new RgbColorSpaceSpec("sRGB IEC61966-2.1 (Linear)", srgbPrimaries, d65, 1.0, 0.0F, 1.0F, 1);
      TransferFunction encodeTransfer = new TransferFunction(1);
      TransferFunction decodeTransfer = new TransferFunction(2);
      // encodeTransfer and decodeTransfer (kinds 1 and 2) are passed together with the sRGB curve;
      // components span -0.799 to 2.399.
      scRGBNonLinear = new RgbColorSpaceSpec("scRGB-nl IEC 61966-2-2:2003", srgbPrimaries, d65, null, encodeTransfer, decodeTransfer, -0.799F, 2.399F, srgbTransfer, 2);
      scRGB = new RgbColorSpaceSpec("scRGB IEC 61966-2-2:2003", srgbPrimaries, d65, 1.0, -0.5F, 7.499F, 3);
      float[] Rec_709_primaries = new float[]{0.64F, 0.33F, 0.3F, 0.6F, 0.15F, 0.06F};
      rec709 = new RgbColorSpaceSpec("Rec. ITU-R BT.709-5", Rec_709_primaries, d65, new TransferCurve(2.2222222222222223, 0.9099181073703367, 0.09008189262966333, 0.2222222222222222, 0.081), 4);
      float[] Rec_2020_primaries = new float[]{0.708F, 0.292F, 0.17F, 0.797F, 0.131F, 0.046F};
      rec2020 = new RgbColorSpaceSpec("Rec. ITU-R BT.2020-1", Rec_2020_primaries, d65, new TransferCurve(2.2222222222222223, 0.9096697898662786, 0.09033021013372146, 0.2222222222222222, 0.08145), 5);
      float[] DCI_P3_primaries = new float[]{0.68F, 0.32F, 0.265F, 0.69F, 0.15F, 0.06F};
      // The only space here given an inline white point, and it uses a bare exponent of 2.6.
      dciP3 = new RgbColorSpaceSpec("SMPTE RP 431-2-2007 DCI (P3)", DCI_P3_primaries, new WhitePointXy(0.314F, 0.351F), 2.6, 0.0F, 1.0F, 6);
      float[] Display_P3_primaries = new float[]{0.68F, 0.32F, 0.265F, 0.69F, 0.15F, 0.06F};
      // Same primary values as DCI-P3, but with D65 and the sRGB curve.
      displayP3 = new RgbColorSpaceSpec("Display P3", Display_P3_primaries, d65, srgbTransfer, 7);
      ntsc1953 = new RgbColorSpaceSpec("NTSC (1953)", ntscPrimaries, CieWhitePoints.whitePointC, new TransferCurve(2.2222222222222223, 0.9099181073703367, 0.09008189262966333, 0.2222222222222222, 0.081), 8);
      float[] SMPTE_C_Primaries = new float[]{0.63F, 0.34F, 0.31F, 0.595F, 0.155F, 0.07F};
      smpteC = new RgbColorSpaceSpec("SMPTE-C RGB", SMPTE_C_Primaries, d65, new TransferCurve(2.2222222222222223, 0.9099181073703367, 0.09008189262966333, 0.2222222222222222, 0.081), 9);
      float[] Adobe_RGB_1998_primaries = new float[]{0.64F, 0.33F, 0.21F, 0.71F, 0.15F, 0.06F};
      adobeRgb1998 = new RgbColorSpaceSpec("Adobe RGB (1998)", Adobe_RGB_1998_primaries, d65, 2.2, 0.0F, 1.0F, 10);
      float[] ROMM_RGB_primaries = new float[]{0.7347F, 0.2653F, 0.1596F, 0.8404F, 0.0366F, 1.0E-4F};
      rommRgb = new RgbColorSpaceSpec("ROMM RGB ISO 22028-2:2013", ROMM_RGB_primaries, CieWhitePoints.whitePointD50, new TransferCurve(1.8, 1.0, 0.0, 0.0625, 0.031248), 11);
      float[] ACES_AP0_primaries = new float[]{0.7347F, 0.2653F, 0.0F, 1.0F, 1.0E-4F, -0.077F};
      WhitePointXy acesWhite = CieWhitePoints.whitePointD60;
      // AP0 and ACEScg share D60, exponent 1.0 and the range -65504 to 65504.
      acesAP0 = new RgbColorSpaceSpec("SMPTE ST 2065-1:2012 ACES", ACES_AP0_primaries, acesWhite, 1.0, -65504.0F, 65504.0F, 12);
      float[] ACEScg_primaries = new float[]{0.713F, 0.293F, 0.165F, 0.83F, 0.128F, 0.044F};
      acesCg = new RgbColorSpaceSpec("Academy S-2014-004 ACEScg", ACEScg_primaries, acesWhite, 1.0, -65504.0F, 65504.0F, 13);
      long xyzModel = ColorUtils.xyzModel;
      // Arguments are id, an int (1 here, 0 for Lab), the color model and the name.
      genericXyz = new ConnectionSpaceSpec(14, 1, xyzModel, "Generic XYZ");
      long labModel = ColorUtils.labModel;
      genericLab = new ConnectionSpaceSpec(15, 0, labModel, "Generic L*a*b*");
      none = new RgbColorSpaceSpec("None", srgbPrimaries, d65, noneTransfer, 16);
      Object companion = OklabColorSpaceSpec.Companion;
      oklab = new OklabColorSpaceSpec("Oklab", labModel, 17);
      // Order follows ids 0 to 17, so allSpaces[id] is the space with that id; a new space keeps
      // this by taking the next id and the last slot.
      allSpaces = new ColorSpaceSpec[]{sRGB, sRGBLinear, scRGBNonLinear, scRGB, rec709, rec2020, dciP3, displayP3, ntsc1953, smpteC, adobeRgb1998, rommRgb, acesAP0, acesCg, genericXyz, genericLab, none, oklab};
   }
}
