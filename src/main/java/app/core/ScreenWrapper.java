package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Restart lambda that re-invokes a screen composable with the captured changed flags. */
public final class ScreenWrapper implements Function2 {

    public final int id;

    public final int changedFlags;

    /**
     * The first argument is the changed-flags value and the second the selector, the reverse of
     * the field order.
     */
    public ScreenWrapper(int i, int i2) {
        this.id = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (this.id) {
            case 0:
                // Reading the boxed argument throws on null, so callers must pass a non-null
                // Integer.
                number.intValue();
                showAlertTestScreen(composer);
                return Unit.INSTANCE;
            case 1:
                number.getClass();
                // Selectors 1 and 2 delegate with the flags unchanged; every other value falls
                // through to the banner restart.
                return LoginScreenKt.showOptionalBadge(composer, this.changedFlags);
            default:
                number.getClass();
                return LoginScreenKt.showAmberOverrideBanner(composer, this.changedFlags);
        }
    }

    private void showAlertTestScreen(Composer composer) {
        // Bit 1 is set so that the restarted call does not skip.
        AlertTestScreenKt.AlertTestScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
