package app.core;

import android.content.Context;

/**
 * Adds nothing to BaseView beyond a constructor taking only a Context.
 */
public final class ContextView extends BaseView {
    public ContextView(Context context) {
        super(context);
    }
}
