package app.core;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements RippleFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    /**
     * Every argument except view is ignored. Magnifier needs API 28 or later.
     */
    @Override
    public final MagnifierHandle createRipple(View view, boolean flag, long packed, float firstFloat, float secondFloat, boolean secondFlag, Density2 density, float thirdFloat) {
        return new MagnifierWrapper(new Magnifier(view));
    }

    /**
     * Always reports inactive.
     */
    @Override
    public final boolean isActive() {
        return false;
    }
}
