/*
 * Picks the default behavior for a composition local from the current device. It returns
 * TvBehavior.DEFAULT where the package manager reports the leanback feature, and
 * TouchBehavior.DEFAULT otherwise. The context is read from LocalContext through the accessor
 * scope, so the choice follows whatever context that local provides.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LeanbackFeatureLocal extends LambdaBase implements Function1 {
    public static final LeanbackFeatureLocal INSTANCE = new LeanbackFeatureLocal(1);

    public LeanbackFeatureLocal(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Devices with the leanback (TV) feature get the TV behaviour.
        if (!((Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.LocalContext))
                .getPackageManager().hasSystemFeature("android.software.leanback")) {
            BehaviorDefaults.Companion.getClass();
            result = TouchBehavior.DEFAULT;
        } else {
            result = TvBehavior.DEFAULT;
        }
        return result;
    }
}
