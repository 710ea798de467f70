package app.core;

import android.view.View;

import app.core.l1Ill;

/**
 * Stateless singleton that hands a View to l1Ill.lll.
 */
public final class ViewRefresher {
    public static final ViewRefresher INSTANCE = new ViewRefresher();

    public final void refreshView(View view) {
        l1Ill.lll(view);
    }
}
