/*
 * A stateless composable lambda, shared through INSTANCE, that draws one fixed field label. It
 * calls LoginScreenKt.fieldLabel with the text, two boolean flags and fixed change flags. The
 * two-argument invoke unboxes its arguments and forwards them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SetPasswordLabel implements Function2 {
   public static final app.core.SetPasswordLabel INSTANCE = new app.core.SetPasswordLabel();
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The label is drawn unless the low change bits equal 2 and the composer may skip. In that
      // case skipToGroupEnd keeps the earlier output.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(32661275, $changed, -1, "com.example.pingtext.ui.screens.ComposableSingletons$LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:200)");
         }

         LoginScreenKt.fieldLabel("设置密码", false, true, $composer, 390, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public SetPasswordLabel() {
   }
}
