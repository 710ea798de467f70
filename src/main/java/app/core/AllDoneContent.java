/*
 * Draws the body of the wizard's finishing card: one line of status text in the theme's
 * onSurfaceVariant colour and bodyMedium style, then a back button.
 */
package app.core;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The wizard's all-done card: what is ready, and back. */
public final class AllDoneContent implements Function3 {
    public final Function0 onBack;

    public AllDoneContent(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextComponents.Text__4IGK_g("短信 · 通知 · 悬浮窗 · 电池白名单均已就绪，自启动已确认。", null, ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 6, 0, 65530);
        // onBack is handed straight to the button, so it runs on each tap.
        PingTextButtons.PingTextButton("返回", this.onBack, null, false, null, composer, 6, 28);
        return Unit.INSTANCE;
    }
}
