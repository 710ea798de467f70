/*
 * Card body for one permission wizard step. It shows the step kind's title and description and a
 * main button whose label depends on the grant state. For the battery step it can add an outlined
 * secondary button, and it can show a confirm button with a reminder line. The three-argument
 * invoke unboxes and delegates to the typed invoke, which skips when its change bits report
 * nothing new and the composer allows skipping.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class WizardStepCardContent implements Function3 {
    /**
     * Source of the kind, which supplies title and description, and of the tri-state granted flag.
     */
    public final WizardStep item;
    /**
     * Wired to the main button whatever its label.
     */
    public final Function0 onAction;
    /**
     * Only matters for the battery step, together with onSecondaryAction.
     */
    public final boolean showOutlinedAction;
    /**
     * May be null; null hides the secondary button.
     */
    public final Function0 onSecondaryAction;
    /**
     * Inserted into the secondary button's label.
     */
    public final String appLabel;
    /**
     * May be null; null hides both the confirm button and the hint below it.
     */
    public final Function0 onConfirmed;

    public WizardStepCardContent(WizardStep item, Function0 onAction, boolean showOutlinedAction, Function0 onSecondaryAction, String appLabel, Function0 onConfirmed) {
        this.item = item;
        this.onAction = onAction;
        this.showOutlinedAction = showOutlinedAction;
        this.onSecondaryAction = onSecondaryAction;
        this.appLabel = appLabel;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCardScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // The body runs unless the flags are exactly 16 without bit 0 and the composer is
        // skipping; for example 16 while skipping skips, while 17 runs.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1102559259, i, -1, "com.example.pingtext.ui.screens.WizardStepCard.<anonymous> (PermissionWizardScreen.kt:272)");
            }
            String title = this.item.kind.title;
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(composer, 0).getTitleMedium();
            TextComponents.Text__4IGK_g(title, null, ComposeBridge.onSurface(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            TextStyle textStyle2 = appTheme.getTypography(composer, 0).getBodyMedium();
            TextComponents.Text__4IGK_g(this.item.kind.description, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // Tri-state label: the first text for FALSE, the second for null, the third for TRUE;
            // every case uses onAction.
            String label = Intrinsics.areEqual(this.item.granted, Boolean.FALSE) ? "重新去开启" : this.item.granted == null ? "去开启并确认" : "已完成";
            Function0 action = this.onAction;
            PingTextButtons.PingTextButton(label, action, null, false, null, composer, 0, 28);
            // The replace group keeps slot positions stable whether or not the secondary button is
            // shown.
            composer.startReplaceGroup(920944644);
            // All three must hold: battery kind, the flag set, and a non-null callback.
            if (this.item.kind == StepKind.BATTERY && this.showOutlinedAction && this.onSecondaryAction != null) {
                PingTextButtons.PingTextOutlinedButton("直达「应用启动管理」（" + this.appLabel + "）", this.onSecondaryAction, null, false, composer, 0, 12);
            }
            composer.endReplaceGroup();
            // The confirm button and its hint appear together or not at all.
            if (this.onConfirmed != null) {
                PingTextButtons.PingTextButton("我已设置好", this.onConfirmed, null, false, null, composer, 6, 28);
                TextStyle textStyle3 = appTheme.getTypography(composer, 0).getBodySmall();
                // The hint uses the fixed ColorSwatch02 color instead of a theme color.
                TextComponents.Text__4IGK_g("确认前请检查：允许自启动 / 允许关联启动 / 允许后台活动 三个开关均已打开", null, ColorPalette2.ColorSwatch02, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 390, 0, 65530);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, leaving the previous content in place.
        composer.skipToGroupEnd();
    }
}
