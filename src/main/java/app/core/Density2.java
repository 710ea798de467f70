/*
 * Converts between pixels, dp and sp using two values the implementer supplies, density and font
 * scale. Pixel-dp conversions multiply or divide by density. Sp conversions divide by font scale
 * below 1.03; at 1.03 or above they use the FontScaleHolder converter and fall back to linear math
 * when there is none. Packed sizes convert each half, and the value 9205357640488583168L passes
 * through unchanged.
 */
package app.core;

public interface Density2 {

    float getDensity();

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    float getFontScale();

    /**
     * Example at linear scales: 16 dp at font scale 1.0 gives 16, and at 0.5 gives 32, tagged with
     * the 4294967296L unit that toPx requires.
     */
    default long dpToSp(float dp) {
        FontScaleHolder fontScaleHolder = FontScaleHolder.INSTANCE;
        float fontScale = getFontScale();
        fontScaleHolder.getClass();
        // font scales from 1.03 up go through a converter instead of a linear division
        boolean nonLinear = fontScale >= 1.03f;
        if (!nonLinear) {
            return DpUtil.withUnit(dp / getFontScale(), 4294967296L);
        }
        FontScaleConverter fontScaleConverter = FontScaleHolder.converterFor(getFontScale());
        return DpUtil.withUnit(fontScaleConverter != null ? fontScaleConverter.convertDpToSp(dp) : dp / getFontScale(), 4294967296L);
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default long toSize(long dpSize) {
        long size = 9205357640488583168L;
        if (dpSize != 9205357640488583168L) {
            float x = PackedOffset.getX(dpSize);
            float y = PackedOffset.getY(dpSize);
            size = PackedSize.pack(dpToPx(x), dpToPx(y));
        }
        return size;
    }

    /**
     * Throws IllegalStateException for any unit other than 4294967296L. Otherwise it scales the
     * stored number by font scale: 10 at scale 1.0 gives 10, while at scale 1.5 it goes through
     * the converter if one exists and otherwise gives 15.
     */
    default float toPx(long spSize) {
        if (LongValueArray.isSameUnit(FloatHolder3.unitOf(spSize), 4294967296L)) {
            FontScaleHolder fontScaleHolder = FontScaleHolder.INSTANCE;
            float fontScale = getFontScale();
            fontScaleHolder.getClass();
            boolean nonLinear = fontScale >= 1.03f;
            if (nonLinear) {
                FontScaleConverter fontScaleConverter = FontScaleHolder.converterFor(getFontScale());
                float valueOf = FloatHolder3.valueOf(spSize);
                return fontScaleConverter == null ? getFontScale() * valueOf : fontScaleConverter.convertSpToDp(valueOf);
            }
            return FloatHolder3.valueOf(spSize) * getFontScale();
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    /**
     * Runs toPx and then multiplies by density; for example, 10 at font scale 1.0 and density 2.0
     * gives 20.
     */
    default float toPxFromSp(long sizeInSp) {
        if (LongValueArray.isSameUnit(FloatHolder3.unitOf(sizeInSp), 4294967296L)) {
            return dpToPx(toPx(sizeInSp));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    default long toDpSize(long packedValue) {
        return packedValue != 9205357640488583168L ? DpSizes.DpSize(pxToDp(PackedSize2.getWidth(packedValue)), pxToDp(PackedSize2.getHeight(packedValue))) : 9205357640488583168L;
    }

    /**
     * Infinity of either sign maps to Integer.MAX_VALUE. Finite values round half up, so 1.25 dp
     * at density 2.0 gives 2.5 and then 3.
     */
    default int roundToPx(float f) {
        float dpToPx = dpToPx(f);
        return Float.isInfinite(dpToPx) ? Integer.MAX_VALUE : Math.round(dpToPx);
    }
}
