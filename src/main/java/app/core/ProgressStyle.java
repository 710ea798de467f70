/*
 * Holds text, an item list, a count and paired start and end colors, sizes, alpha values, styles,
 * widths and heights as one value. equals stops at the first differing field, and hashCode folds
 * the same fields into one int through the ComposerHelpers combiners.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProgressStyle extends Overlay {
    public final String text;
    public final ArrayList items;
    public final int count;
    public final DrawerValue startColor;
    public final float startSize;
    public final DrawerValue endColor;
    public final float startAlpha;
    public final float endAlpha;
    public final int startStyle;
    public final int endStyle;
    public final float startWidth;
    public final float endWidth;
    public final float startHeight;
    public final float endHeight;

    /**
     * Keeps the given list reference, so later changes to items change the results of equals and
     * hashCode.
     */
    public ProgressStyle(String text, ArrayList items, int count, DrawerValue startColor, float startSize, DrawerValue endColor, float startAlpha, float endAlpha, int startStyle, int endStyle, float startWidth, float endWidth, float startHeight, float endHeight) {
        this.text = text;
        this.items = items;
        this.count = count;
        this.startColor = startColor;
        this.startSize = startSize;
        this.endColor = endColor;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class comparison means an instance of any other class is never equal.
        if (other == null || ProgressStyle.class != other.getClass()) {
            return false;
        }
        ProgressStyle x = (ProgressStyle) other;
        if (!Intrinsics.areEqual(this.text, x.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startColor, x.startColor)) {
            return false;
        }
        // Floats are compared with !=, so a NaN field never equals itself and 0.0f equals -0.0f.
        if (this.startSize != x.startSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endColor, x.endColor)) {
            return false;
        }
        if (this.startAlpha != x.startAlpha) {
            return false;
        }
        if (this.endAlpha != x.endAlpha) {
            return false;
        }
        // startStyle is compared through StrokeCap.equalsImpl and endStyle through
        // StyleEquality.equalsImpl.
        if (!StrokeCap.equalsImpl(this.startStyle, x.startStyle)) {
            return false;
        }
        if (!StyleEquality.equalsImpl(this.endStyle, x.endStyle)) {
            return false;
        }
        if (this.startWidth != x.startWidth) {
            return false;
        }
        if (this.endWidth != x.endWidth) {
            return false;
        }
        if (this.startHeight != x.startHeight) {
            return false;
        }
        if (this.endHeight != x.endHeight) {
            return false;
        }
        if (this.count != x.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, x.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() is called directly, so hashing needs a non-null text; a null color adds
        // 0.
        int result = this.text.hashCode() * 31;
        int result2 = (result + this.items.hashCode()) * 31;
        DrawerValue drawerValue = this.startColor;
        int result3 = ComposerHelpers.combineFloat(this.startSize, (result2 + (drawerValue != null ? drawerValue.hashCode() : 0)) * 31, 31);
        DrawerValue drawerValue2 = this.endColor;
        // Each combiner takes the previous result times 31 as its seed; count's hash is added last
        // with no further multiply.
        return Integer.hashCode(this.count) + ComposerHelpers.combineFloat(this.endHeight, ComposerHelpers.combineFloat(this.startHeight, ComposerHelpers.combineFloat(this.endWidth, ComposerHelpers.combineFloat(this.startWidth, ComposerHelpers.combineInt(this.endStyle, ComposerHelpers.combineInt(this.startStyle, ComposerHelpers.combineFloat(this.endAlpha, ComposerHelpers.combineFloat(this.startAlpha, (result3 + (drawerValue2 != null ? drawerValue2.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
