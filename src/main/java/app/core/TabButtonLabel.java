package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A mode tab's label: bold in the primary colour while its mode is selected. */
public final class TabButtonLabel implements Function3 {
    public final String text;
    public final boolean selected;

    public TabButtonLabel(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        long color = this.selected ? ComposeBridge.primary(theme.getColorScheme(c, 0)) : ComposeBridge.onSurfaceVariant(theme.getColorScheme(c, 0));
        TextComponents.Text__4IGK_g(this.text, null, color, 0L, null, this.selected ? FontWeight.Companion.getBold() : null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, theme.getTypography(c, 0).getLabelLarge(), c, 0, 0, 65530 & ~32);
        return Unit.INSTANCE;
    }
}
