package app.core;

import android.view.View;
import android.view.ViewStructure;

/**
 * Stateless singleton that copies a View's accessibility class name into a ViewStructure.
 */
public final class ViewStructureFiller {
    public static final ViewStructureFiller INSTANCE = new ViewStructureFiller();

    public final void fillStructure(ViewStructure viewStructure, View view) {
        // Only the class name is set, and any other structure fields are left as they were.
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
