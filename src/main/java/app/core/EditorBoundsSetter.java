package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public final class EditorBoundsSetter {
    public static final EditorBoundsSetter INSTANCE = new EditorBoundsSetter();

    /**
     * The same focus rectangle sets both the editor bounds and the handwriting bounds. The builder
     * is returned so calls can be chained.
     */
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, FocusRect focusRect) {
        return builder.setEditorBoundsInfo(TextLayoutFactory.newEditorBoundsInfoBuilder()
                .setEditorBounds(RectConverter.toRectF(focusRect))
                .setHandwritingBounds(RectConverter.toRectF(focusRect))
                .build());
    }
}
