/*
 * Density with density and font scale fixed at 1, so Density conversions leave values unchanged;
 * for example, 16 dp becomes 16 px.
 */
package app.core;

import androidx.compose.ui.unit.Density;

public final class UnitScale implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
