/*
 * A leading-margin span that takes no margin space. When the last line of the layout is
 * ellipsized, it shifts the canvas horizontally by the line offset plus the ellipsis offset, both
 * taken from LayoutMetrics.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            // i6 is the start offset of the line being drawn, so it identifies which layout line
            // this call is for.
            int lineForOffset = layout.getLineForOffset(i6);
            if (lineForOffset == layout.getLineCount() - 1) {
                LayoutConfig config = LayoutConfigs.DEFAULT;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float offset = LayoutMetrics.lineOffset(layout, lineForOffset, paint);
                    float shift = LayoutMetrics.ellipsisOffset(layout, lineForOffset, paint) + offset;
                    // A zero shift leaves the canvas untouched.
                    if (shift != 0.0f) {
                        Intrinsics.checkNotNull(canvas);
                        canvas.translate(shift, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Zero keeps the text unindented, because the span only adjusts drawing.
        return 0;
    }
}
