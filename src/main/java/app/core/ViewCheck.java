/*
 * Exposes one shared ViewCheck whose check takes a view, node and config.
 */
package app.core;

import android.view.View;

public final class ViewCheck {
    public static final ViewCheck INSTANCE = new ViewCheck();

    public final boolean check(View view, ViewNode node, CheckConfig config) {
        throw null;
    }
}
