/*
 * Picks a stylus handwriting helper for a view based on the device's API level.
 */
package app.core;

import android.os.Build;
import android.view.View;

public final class ViewCompatFactory extends LambdaBase implements Function1 {
    public static final ViewCompatFactory INSTANCE = new ViewCompatFactory(1);

    public ViewCompatFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // API 34 and above get StylusHandwritingView, and older levels get the legacy class.
        return Build.VERSION.SDK_INT >= 34 ? new StylusHandwritingView(view) : new LegacyStylusHandwritingView(view);
    }
}
