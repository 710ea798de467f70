/*
 * Navigation destination body that shows the redeem screen. The generic invoke casts its four
 * arguments and calls the typed invoke. That method remembers a NavigationAction built from the
 * navigation controller held in viewModel and passes it to RedeemScreen as the callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RedeemRoute implements Function4 {
   public final NavHostController viewModel;

   public RedeemRoute(NavHostController viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
      this.invoke((AnimatedContentScope)scope, (NavBackStackEntry)entry, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
      Intrinsics.checkNotNullParameter(it, "it");
      // Trace start and end sit behind the same check, so they run only while tracing and stay
      // paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-728075751, changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:161)");
      }

      // The replace group scopes the remembered slot below, and it is closed by endReplaceGroup
      // before RedeemScreen is emitted.
      composer.startReplaceGroup(-1406793489);
      NavHostController viewModel = this.viewModel;
      boolean changedInstance = composer.changedInstance(viewModel);
      Object remembered = composer.rememberedValue();
      // A new action is built only when the slot is empty on first composition or when a different
      // controller instance arrives; otherwise the stored action is reused, so RedeemScreen keeps
      // getting the same callback object.
      if (changedInstance || remembered == Composer.Companion.getEmpty()) {
         remembered = new NavigationAction(viewModel, 13);
         composer.updateRememberedValue(remembered);
      }

      Function0 onRedeem = (Function0)remembered;
      composer.endReplaceGroup();
      RedeemScreenKt.RedeemScreen(onRedeem, null, composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
