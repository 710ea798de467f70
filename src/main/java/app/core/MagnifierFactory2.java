/*
 * Builds platform Magnifier objects for a view, each wrapped in MagnifierWrapper. One flag picks a
 * plain magnifier with platform defaults. Otherwise the density converts size and dp values to
 * pixels, and each setting reaches the builder only when it holds a real value. isActive always
 * returns true.
 */
package app.core;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory2 implements RippleFactory {
    public static final MagnifierFactory2 INSTANCE = new MagnifierFactory2();

    @Override
    public final MagnifierHandle createRipple(
            View view,
            boolean sourceCenter,
            long size,
            float cornerRadiusFloat,
            float elevationFloat,
            boolean clippingEnabled,
            Density2 density,
            float initialZoom) {
        MagnifierHandle magnifier;
        // When sourceCenter is true, every other argument is ignored.
        if (sourceCenter) {
            magnifier = new MagnifierWrapper(new Magnifier(view));
        } else {
            long sizePacked = density.toSize(size);
            float cornerRadiusPx = density.dpToPx(cornerRadiusFloat);
            float elevation = density.dpToPx(elevationFloat);

            Magnifier.Builder builder = new Magnifier.Builder(view);
            // The size is applied only when the packed value differs from this constant; width and
            // height are rounded to whole pixels.
            if (sizePacked != 9205357640488583168L) {
                builder.setSize(
                        AlignmentKt.roundToInt(PackedSize2.getWidth(sizePacked)),
                        AlignmentKt.roundToInt(PackedSize2.getHeight(sizePacked)));
            }
            // A NaN input, such as a NaN corner radius, leaves that builder setting at its
            // default.
            if (!Float.isNaN(cornerRadiusPx)) {
                builder.setCornerRadius(cornerRadiusPx);
            }
            if (!Float.isNaN(elevation)) {
                builder.setElevation(elevation);
            }
            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }
            builder.setClippingEnabled(clippingEnabled);

            Magnifier magnifierNative = builder.build();
            magnifier = new MagnifierWrapper(magnifierNative);
        }
        return magnifier;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
