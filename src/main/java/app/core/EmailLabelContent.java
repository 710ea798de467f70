/*
 * Composable content that draws a form field label by calling LoginScreenKt.fieldLabel with fixed
 * text. The generic invoke unboxes the Composer and the change flags and forwards them to the
 * typed overload, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EmailLabelContent implements Function2 {

	public static final EmailLabelContent INSTANCE = new EmailLabelContent();

	@Override
	public final Object invoke(Object p1, Object p2) {
		invoke((Composer)p1, ((Number)p2).intValue());
		return Unit.INSTANCE;
	}
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke(Composer $composer, int $changed) {
		// When the low two bits of $changed equal 2 and the composer allows skipping, the body is
		// not run and the group is skipped to its end.
		if (($changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(496721714, $changed, -1, "com.example.pingtext.ui.screens.ComposableSingletons$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:151)");
			}

			// The trailing 54 and 4 are the change and default masks for fieldLabel and must match
			// its parameter list.
			LoginScreenKt.fieldLabel("邮箱（验证码发到这里）", true, false, $composer, 54, 4);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		}
	}
}
