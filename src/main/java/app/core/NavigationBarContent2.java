package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class NavigationBarContent2 implements Function2 {
   public final KeyBase navController;
   public final ContextView navItems;

   public NavigationBarContent2(KeyBase navController, ContextView navItems) {
      this.navController = navController;
      this.navItems = navItems;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer composer, int changed) {
      // Skips only when the low two change bits report no change and the composer permits
      // skipping.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-605981147, changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:82)");
         }

         AppTheme theme = AppTheme.INSTANCE;
         // Bar colors are read from the theme on every composition, so a theme change recolors the
         // bar.
         long containerColor = theme.getColorScheme(composer, 0).barContainer;
         long contentColor = theme.getColorScheme(composer, 0).barContent;
         // The items lambda is remembered under a fixed key so the same instance survives
         // recompositions, with navController and navItems passed through.
         MaterialDefaults.NavigationBar_HsRjFd4(null, containerColor, contentColor, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(989827852, true, new NavBarContent(this.navController, this.navItems), composer, 54), composer, 196608, 25);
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
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
