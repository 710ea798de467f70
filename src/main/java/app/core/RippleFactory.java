/*
 * Two-method contract: build a MagnifierHandle for a View from the given options, and report
 * isActive.
 */
package app.core;

import android.view.View;

public interface RippleFactory {
    MagnifierHandle createRipple(View view, boolean z, long j, float f, float f2, boolean z2, Density2 density2, float f3);

    boolean isActive();
}
