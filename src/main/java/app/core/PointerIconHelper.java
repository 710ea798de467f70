/*
 * Converts a Compose pointer icon into an Android system pointer icon and applies it to a root
 * view, updating the view only when the resolved icon differs from the current one.
 */
package app.core;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;

import android.view.PointerIcon;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {

    /**
     * Stateless shared instance.
     */
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * An AndroidPointerIconType icon supplies its type as the system icon type; anything else, null included, gets
     * TYPE_DEFAULT.
     */
    public final void applyPointerIcon(View rootView, androidx.compose.ui.input.pointer.PointerIcon icon) {
        PointerIcon pointerIcon;
        if (icon instanceof AndroidPointerIconType) {
            pointerIcon = PointerIcon.getSystemIcon(rootView.getContext(), ((AndroidPointerIconType) icon).getType());
        } else {
            pointerIcon = PointerIcon.getSystemIcon(rootView.getContext(), PointerIcon.TYPE_DEFAULT);
        }
        // Setting only on change skips a redundant update when the same system icon is already
        // applied.
        if (!Intrinsics.areEqual(rootView.getPointerIcon(), pointerIcon)) {
            rootView.setPointerIcon(pointerIcon);
        }
    }
}
