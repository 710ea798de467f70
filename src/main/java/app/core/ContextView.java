package app.core;
import androidx.navigation.NavController;

import android.content.Context;

/**
 * Adds nothing to NavController beyond a constructor taking only a Context.
 */
public final class ContextView extends NavController {
    public ContextView(Context context) {
        super(context);
    }
}
