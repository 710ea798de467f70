/*
 * A measure result of zero width and zero height, with an empty mutable alignment-line map and a
 * placeChildren that places nothing.
 */
package app.core;
import java.util.LinkedHashMap;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    public final Map map = new LinkedHashMap();

    @Override
    public final Map getAlignmentLines() {
        return this.map;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void placeChildren() {
    }
}
