package app.core;

import android.view.PointerIcon;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.core.MJ;
import app.core.m;

public final class PointerIconHelper {

    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * An m icon supplies its l field as the system icon type; anything else, null included, gets
     * TYPE_DEFAULT.
     */
    public final void applyPointerIcon(View rootView, MJ icon) {
        PointerIcon pointerIcon;
        if (icon instanceof m) {
            pointerIcon = PointerIcon.getSystemIcon(rootView.getContext(), ((m) icon).l);
        } else {
            pointerIcon = PointerIcon.getSystemIcon(rootView.getContext(), PointerIcon.TYPE_DEFAULT);
        }
        // Sets the icon only when it differs from the current one, which skips redundant updates.
        if (!Intrinsics.areEqual(rootView.getPointerIcon(), pointerIcon)) {
            rootView.setPointerIcon(pointerIcon);
        }
    }
}
