/*
 * Converts color-space values between the app's own model and android.graphics.ColorSpace, in both
 * directions. toColorSpace first compares its argument by equality against sixteen z9 constants
 * and returns the platform space with the matching name. If none match, a tO argument is built
 * into a custom ColorSpace.Rgb. fromColorSpace works the other way: it matches the platform id
 * against the Named ordinals, then turns a ColorSpace.Rgb into a tO. Anything left unmatched falls
 * back to sRGB. Both methods are static and keep no state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.ColorSpace;

import app.core.I60;
import app.core.Nb0;
import app.core.bt;
import app.core.sO;
import app.core.tO;
import app.core.v9;
import app.core.w9;
import app.core.x9;
import app.core.z9;

/**
 * Helpery konwersji między modelem kolorów [v9] a platformowym {@link android.graphics.ColorSpace}.
 */
public final class ColorSpaceBridge {
    /**
     * This instance holds no fields, and both conversions are static, so calls don't need it.
     */
    public static final ColorSpaceBridge INSTANCE = new ColorSpaceBridge();

    /** Konwersja modelu do platformowego ColorSpace. */
    public static final android.graphics.ColorSpace toColorSpace(v9 spec) {
        android.graphics.ColorSpace nativeCs;
        // The named constants are checked before the instanceof tO test. So a tO value that equals
        // one of them gets the named platform space, not a custom one.
        if (Intrinsics.areEqual(spec, z9.II)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Intrinsics.areEqual(spec, z9.I1I)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Intrinsics.areEqual(spec, z9.I1l)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Intrinsics.areEqual(spec, z9.Ill)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Intrinsics.areEqual(spec, z9.l1)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Intrinsics.areEqual(spec, z9.ll)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Intrinsics.areEqual(spec, z9.lII)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Intrinsics.areEqual(spec, z9.I11)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Intrinsics.areEqual(spec, z9.III)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Intrinsics.areEqual(spec, z9.IIl)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Intrinsics.areEqual(spec, z9.I1)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(spec, z9.lI)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(spec, z9.Il)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Intrinsics.areEqual(spec, z9.II1)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Intrinsics.areEqual(spec, z9.Il1)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Intrinsics.areEqual(spec, z9.IlI)) {
            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (spec instanceof tO) {
            tO rgbSpec = (tO) spec;
            float[] whitePoint = rgbSpec.Il.I();
            I60 transferParams = rgbSpec.ll;
            // This stays null when the spec carries no parametric curve. That null selects the
            // function-based constructor below.
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            if (transferParams != null) {
                double gamma = transferParams.I;
                double a = transferParams.l;
                double b = transferParams.II;
                double c = transferParams.Il;
                double d = transferParams.I1;
                double e = transferParams.lI;
                transferParameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, transferParams.ll, gamma);
            }
            // With parameters, the platform derives both transfer curves itself and no range is
            // passed. Without them, the curves and the value range must be supplied explicitly.
            if (transferParameters != null) {
                String name = spec.I;
                float[] primaries = rgbSpec.l1;
                nativeCs = new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
            } else {
                String name2 = spec.I;
                sO oetf = rgbSpec.IlI;
                // Each sO is wrapped in w9 with tag 0 or 1. The results go into the OETF and EOTF
                // slots of the platform Rgb constructor.
                w9 tmpOetf = new w9(oetf, 0);
                sO eotf = rgbSpec.I1I;
                w9 tmpEotf = new w9(eotf, 1);
                tO rgbColorSpaceSpec = (tO) spec;
                // These bound each component of the custom space. The platform constructor rejects
                // a range whose minimum is not below its maximum.
                float minValue = rgbColorSpaceSpec.I1;
                float maxValue = rgbColorSpaceSpec.lI;

                nativeCs = new ColorSpace.Rgb(
                    name2,
                    rgbColorSpaceSpec.l1,
                    whitePoint,
                    tmpOetf,
                    tmpEotf,
                    minValue,
                    maxValue
                );
            }
        } else {

            // Fallback

            nativeCs = android.graphics.ColorSpace.get(ColorSpace.Named.SRGB);
        }

        // Every branch assigns nativeCs, so the result is never left unset.
        return nativeCs;
    }

    /** Konwersja platformowego ColorSpace na model [v9]. */
    public static final v9 fromColorSpace(android.graphics.ColorSpace cs) {
        // Per the platform docs, the ids of named spaces equal their Named ordinals, while spaces
        // built with a public constructor have negative ids. A custom space therefore skips every
        // equality check below.
        int id = cs.getId();
        v9 colorSpaceSpec;
        if (id == ColorSpace.Named.SRGB.ordinal()) {
            colorSpaceSpec = z9.II;
        } else if (id == ColorSpace.Named.ACES.ordinal()) {
            colorSpaceSpec = z9.I1I;
        } else if (id == ColorSpace.Named.ACESCG.ordinal()) {
            colorSpaceSpec = z9.I1l;
        } else if (id == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            colorSpaceSpec = z9.Ill;
        } else if (id == ColorSpace.Named.BT2020.ordinal()) {
            colorSpaceSpec = z9.l1;
        } else if (id == ColorSpace.Named.BT709.ordinal()) {
            colorSpaceSpec = z9.ll;
        } else if (id == ColorSpace.Named.CIE_LAB.ordinal()) {
            colorSpaceSpec = z9.lII;
        } else if (id == ColorSpace.Named.CIE_XYZ.ordinal()) {
            colorSpaceSpec = z9.I11;
        } else if (id == ColorSpace.Named.DCI_P3.ordinal()) {
            colorSpaceSpec = z9.III;
        } else if (id == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            colorSpaceSpec = z9.IIl;
        } else if (id == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            colorSpaceSpec = z9.I1;
        } else if (id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            colorSpaceSpec = z9.lI;
        } else if (id == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            colorSpaceSpec = z9.Il;
        } else if (id == ColorSpace.Named.NTSC_1953.ordinal()) {
            colorSpaceSpec = z9.II1;
        } else if (id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            colorSpaceSpec = z9.Il1;
        } else if (id == ColorSpace.Named.SMPTE_C.ordinal()) {
            colorSpaceSpec = z9.IlI;
        } else if (cs instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb rgb = (ColorSpace.Rgb) cs;
            // This is null when the curve is not parametric, which leaves transferParams null. For
            // the white point, a three-element XYZ value such as (0.9505, 1.0, 1.089) sums to
            // 3.0395 and gives x≈0.3127, y≈0.3290. A two-element value is used as it is.
            ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
            // Punkt bieli XYZ jest normalizowany do współrzędnych xy
            Nb0 whitePoint = rgb.getWhitePoint().length == 3
                ? new Nb0(
                    rgb.getWhitePoint()[0] / ((rgb.getWhitePoint()[0] + rgb.getWhitePoint()[1]) + rgb.getWhitePoint()[2]),
                    rgb.getWhitePoint()[1] / ((rgb.getWhitePoint()[0] + rgb.getWhitePoint()[1]) + rgb.getWhitePoint()[2])
                )
                : new Nb0(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);

            I60 transferParams = null;
            if (transferParameters != null) {
                // The argument order g, a, b, c, d, e, f is the same one toColorSpace reads back
                // when it rebuilds TransferParameters.
                transferParams = new I60(
                        transferParameters.g, transferParameters.a, transferParameters.b, transferParameters.c,
                        transferParameters.d, transferParameters.e, transferParameters.f
                );
            }

            // Both x9 wrappers capture the platform space itself, with tags 0 and 1. They fill the
            // curve slots of the model, so its curves still call into cs.
            x9 eotf = new x9(cs, 0);
            x9 oetf = new x9(cs, 1);
            String name = rgb.getName();
            float[] primaries = rgb.getPrimaries();

            // The range comes from component 0 alone. The platform id is also kept alongside the
            // converted fields.
            colorSpaceSpec = new tO(
                name, primaries, whitePoint, rgb.getTransform(), eotf, oetf,
                cs.getMinValue(0),
                cs.getMaxValue(0),
                transferParams,
                rgb.getId()
            );
        } else {
            // Non-RGB spaces that aren't named end here. They map to z9.II, the same value that
            // sRGB yields.
            colorSpaceSpec = z9.II;
        }

        return colorSpaceSpec;
    }
}
