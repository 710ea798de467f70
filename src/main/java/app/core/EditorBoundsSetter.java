/*
 * Copies one Compose rectangle into a CursorAnchorInfo builder as both the editor bounds and the
 * handwriting bounds, converting it to an Android RectF for each.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class EditorBoundsSetter {
    public static final EditorBoundsSetter INSTANCE = new EditorBoundsSetter();

    /**
     * Returns the builder from setEditorBoundsInfo, so calls can be chained.
     */
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect focusRect) {
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(focusRect))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(focusRect))
                .build());
    }
}
