/*
 * Composable content that places the password change form inside a titled section card. It
 * captures the password change state, an action and a State. All three go to a remembered
 * PasswordCardContent lambda, which becomes the card body.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetPasswordContent implements Function2 {
   public final PasswordChangeState passwordChangeState;
   public final Function0 action;
   public final State state;

   public SetPasswordContent(PasswordChangeState passwordChangeState, Function0 action, State state) {
      this.passwordChangeState = passwordChangeState;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(Composer composer, int changed) {
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // in that case skipToGroupEnd keeps the earlier output.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-933881442, changed, -1, "com.example.pingtext.ui.screens.SetPasswordScreen.<anonymous> (SetPasswordScreen.kt:56)");
         }

         State state = this.state;
         PasswordChangeState passwordChangeState = this.passwordChangeState;
         Function0 action = this.action;
         // rememberComposableLambda reuses one lambda holder per key across recompositions and
         // updates it with the new PasswordCardContent; the title is a fixed string literal.
         PingComponentsKt.SectionCard("\u65b0\u5bc6\u7801", null, null, ComposableLambdaKt.rememberComposableLambda(-7058553, true, new PasswordCardContent(passwordChangeState, action, state), composer, 54), composer, 3078, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
