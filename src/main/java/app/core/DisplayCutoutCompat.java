/*
 * Static pass-through helpers over android.view.DisplayCutout: one builds a cutout from a
 * safe-inset rectangle and a list of cutout areas, and the others read each side's safe inset and
 * the bounding rectangles.
 */
package app.core;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutCompat {
    public static DisplayCutout createDisplayCutout(Rect rect, List<Rect> list) {
        // The rect gives the safe inset on each side and the list gives the areas the cutout
        // covers.
        return new DisplayCutout(rect, list);
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
