/*
 * Window-insets wrapper that adds display-cutout support on top of StableInsetsWindowInsets: it
 * exposes the platform cutout as a DisplayCutoutCompat2 and can hand back insets with the cutout
 * consumed.
 */
package app.core;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends StableInsetsWindowInsets {
    public DisplayCutoutWindowInsets(WindowInsetsCompat wh, WindowInsets windowInsets) {
        super(wh, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Passes null and the platform result to WindowInsetsCompat.computeFor, so the returned
        // insets are built from the platform's consumed copy.
        return WindowInsetsCompat.computeFor(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat2 getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // When the platform reports no cutout, null is returned and no wrapper is made.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat2(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // Two wrappers are equal only when both their platform insets and their root insets match.
        return Objects.equals(platformInsets, displayCutoutWindowInsets.platformInsets) && Objects.equals(rootInsets, displayCutoutWindowInsets.rootInsets);
    }

    @Override
    public int hashCode() {
        // Uses only platformInsets, which is enough: equal objects always have equal
        // platformInsets and so always get equal hashes.
        return platformInsets.hashCode();
    }
}
