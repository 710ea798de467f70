/*
 * Static helpers that mostly pass straight through to the platform View methods for nested
 * scrolling, elevation, tint, transition names and insets. Three helpers do more work.
 * getRootWindowInsets rebuilds root insets by reading AttachInfo fields found through
 * InsetsReflection. consumeSystemWindowInsets converts between WindowInsetsCompat and platform
 * insets. setOnApplyWindowInsetsListener installs an InsetsApplier wrapper, or restores a listener
 * kept in a view tag.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.telritec.pingtext.R;

public abstract class ViewCompatHelper {
    /**
     * Forwards the insets to the listener stored in the view's window-insets-animation-callback
     * tag; a view without that tag is left alone.
     */
    public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, insets);
        }
    }

    public static boolean nestedPreScroll(View view, int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return view.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public static void setBackgroundTint(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static boolean isAccessibilityImportant(View view) {
        return view.isImportantForAccessibility();
    }

    public static boolean hasNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static boolean dispatchNestedFling(View view, float velocityX, float velocityY, boolean consumed) {
        return view.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        // Returns null unless the reflected fields were found and the view is attached, because a
        // detached view has no AttachInfo to read.
        if (!InsetsReflection.reflectionAvailable || !view.isAttachedToWindow()) {
            return null;
        }
        View rootView = view.getRootView();
        try {
            // The fields are read from the root view, since AttachInfo is shared across the
            // window.
            Object attachInfo = InsetsReflection.attachInfoField.get(rootView);
            if (attachInfo == null) {
                return null;
            }
            Rect visibleInsets = (Rect) InsetsReflection.visibleInsetsField.get(attachInfo);
            Rect stableInsets = (Rect) InsetsReflection.stableInsetsField.get(attachInfo);
            // Both rects must be present; if either is missing, the result is null rather than
            // partial insets.
            if (visibleInsets == null || stableInsets == null) {
                return null;
            }
            // Picks the builder for the running API level: 30 and up, exactly 29, or anything
            // older.
            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsBuilder builder;
            if (sdk >= 30) {
                builder = new WindowInsetsBuilderApi30();
            } else if (sdk >= 29) {
                builder = new WindowInsetsBuilderApi29();
            } else {
                builder = new WindowInsetsBuilderApi21();
            }
            // Visible insets become the system window insets and stable insets the stable insets,
            // copied side by side in left, top, right, bottom order.
            builder.setSystemWindowInsets(Insets.of(visibleInsets.left, visibleInsets.top, visibleInsets.right, visibleInsets.bottom));
            builder.setStableInsets(Insets.of(stableInsets.left, stableInsets.top, stableInsets.right, stableInsets.bottom));
            WindowInsetsCompat rootInsets = builder.build();
            // The result is linked to itself as the root insets and to the root view before it is
            // returned.
            rootInsets.impl.setRootWindowInsets(rootInsets);
            rootInsets.impl.setRootView(view.getRootView());
            return rootInsets;
        } catch (IllegalAccessException e) {
            Log.w("WindowInsetsCompat", "Failed to get insets from AttachInfo. " + e.getMessage(), e);
            return null;
        }
    }

    public static boolean dispatchNestedPreFling(View view, float velocityX, float velocityY) {
        return view.dispatchNestedPreFling(velocityX, velocityY);
    }

    public static boolean hasNestedScrollingParent(View view) {
        return view.hasNestedScrollingParent();
    }

    public static float getTranslationZ(View view) {
        return view.getTranslationZ();
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static WindowInsetsCompat consumeSystemWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets platformInsets = windowInsetsCompat.toWindowInsets();
        // When the compat object has no platform form, nothing is consumed: the rect is emptied
        // and the input is returned unchanged.
        if (platformInsets != null) {
            // computeSystemWindowInsets writes the consumed part into rect and returns the rest,
            // which is wrapped back as compat insets for this view.
            return WindowInsetsCompat.computeFor(view, view.computeSystemWindowInsets(platformInsets, rect));
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    public static void setZ(View view, float z) {
        view.setZ(z);
    }

    public static boolean startNestedScroll(View view, int axes) {
        return view.startNestedScroll(axes);
    }

    public static boolean dispatchNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return view.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static void setTranslationZ(View view, float translationZ) {
        view.setTranslationZ(translationZ);
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener insetsListener) {
        // Below API 30 the listener is also stored under the on-apply tag; from 30 on, no tag is
        // written.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, insetsListener);
        }
        // A null listener does not simply clear the platform listener. It restores whatever
        // listener is stored in the window-insets-animation-callback tag, which may itself be
        // null.
        if (insetsListener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }
        // A non-null listener is wrapped in an InsetsApplier bound to this view.
        view.setOnApplyWindowInsetsListener(new InsetsApplier(view, insetsListener));
    }

    public static void setTransitionName(View view, String str) {
        view.setTransitionName(str);
    }
}
