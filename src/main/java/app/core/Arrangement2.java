/*
 * Contract for arranging items with density and layout direction; spacing defaults to zero.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement2 {
    void arrange(Density density2, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);

    default float getSpacing() {
        return 0;
    }

}
