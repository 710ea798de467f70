/*
 * Composable body that draws the app's navigation bar. It uses the current Material color scheme:
 * surface container for the background and on-surface for the content. The bar's items come from a
 * remembered NavBarContent lambda built from the two stored fields. The navController field holds
 * the NavDestination and navItems holds the NavHostController, and both are passed on in that
 * order.
 */
package app.core;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContent2 implements Function2 {
   public final NavDestination navController;
   public final NavHostController navItems;

   public NavigationBarContent2(NavDestination navController, NavHostController navItems) {
      this.navController = navController;
      this.navItems = navItems;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when the low two bits equal 2, meaning the inputs are unchanged,
      // and the composer allows skipping.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-605981147, changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:82)");
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         long containerColor = ComposeBridge.surfaceContainer(theme.getColorScheme(composer, 0));
         long contentColor = ComposeBridge.onSurface(theme.getColorScheme(composer, 0));
         // The lambda is remembered under a fixed key so its identity survives recomposition. The
         // last int, 25, is 1+8+16: it marks the first, fourth and fifth arguments (the two nulls
         // and 0.0F) as defaults for the callee to fill.
         Material3Bridges.NavigationBar_HsRjFd4(null, containerColor, contentColor, 0.0F, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(989827852, true, new NavBarContent(this.navController, this.navItems), composer, 54), composer, 196608, 25);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Generic entry point that unboxes the flags and returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
