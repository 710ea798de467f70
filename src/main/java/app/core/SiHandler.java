package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class SiHandler extends Lambda implements Function1 {
    public static final SiHandler INSTANCE = new SiHandler(1);

    /**
     * Ignores its argument and always returns Unit. A non-PlacementScope argument still throws on the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope item = (Placeable.PlacementScope) obj;
        return Unit.INSTANCE;
    }

    public SiHandler(int i) {
        super(i);
    }
}
