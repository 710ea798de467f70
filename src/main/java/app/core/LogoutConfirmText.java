/*
 * Composable singleton that shows the logout confirmation message in the theme's body text style,
 * with optional trace events around the call.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LogoutConfirmText implements Function2 {
    public static final LogoutConfirmText INSTANCE = new LogoutConfirmText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed-flags int and returns Unit, as Function2 requires.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits equal to 2 mean no parameter changed. When the composer is also
        // skipping, the text call is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(747550192, i, -1, "com.example.pingtext.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-5.<anonymous> (ProfileScreen.kt:266)");
            }
            // The message says local rules stay on the device after logout, the tier falls back to
            // a 7-day offline grace period, and it recalibrates once back online.
            MaterialText.Text__4IGK_g("确定退出当前账号？\n退出后规则保留在本机；档位按离线宽限 7 天处理，联网后自动校准。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyStyle, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
