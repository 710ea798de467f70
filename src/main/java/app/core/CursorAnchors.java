/*
 * Adds editor bounds to a cursor-anchor builder for input methods, converting one Compose rect to
 * an Android RectF and using it for both the editor bounds and the handwriting bounds.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class CursorAnchors {
    public static final CursorAnchors INSTANCE = new CursorAnchors();

    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Rect focusRect) {
        // EditorBoundsInfo is an API 33 platform class, so callers must only reach this on devices
        // at that level or above.
        CursorAnchorInfo.Builder editorBounds = builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(focusRect)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(focusRect)).build());
        return editorBounds;
    }
}
