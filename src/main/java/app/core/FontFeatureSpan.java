/*
 * Text span that applies either font feature settings or a typeface to the paint, chosen by an int
 * tag, and applies it the same way for drawing and for measuring.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    public final int styleType;
    /**
     * Its type must match styleType, a String for 0 and a Typeface otherwise, or the cast in
     * either update method throws ClassCastException.
     */
    public final Object value;

    // styleType 0 carries font feature settings, any other value a Typeface.
    public FontFeatureSpan(Object value, int i) {
        this.styleType = i;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Any styleType other than 0, including negative values, takes the Typeface branch.
        switch (this.styleType) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            default:
                textPaint.setTypeface((Typeface) this.value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Repeats the same choice as updateDrawState, so measured text width matches the width
        // that is drawn.
        switch (this.styleType) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
