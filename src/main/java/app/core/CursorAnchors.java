package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchors {
    public static final CursorAnchors INSTANCE = new CursorAnchors();

    /**
     * Editor bounds and handwriting bounds are both set from the same rectangle.
     */
    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, FocusRect focusRect) {
        CursorAnchorInfo.Builder editorBounds = builder.setEditorBoundsInfo(TextLayoutFactory.newEditorBoundsInfoBuilder().setEditorBounds(RectConverter.toRectF(focusRect)).setHandwritingBounds(RectConverter.toRectF(focusRect)).build());
        return editorBounds;
    }
}
