/*
 * Singleton composable label for a text button. It draws a fixed text styled with the app theme's
 * label typography and content color. The three-argument invoke casts and unboxes its arguments
 * for the typed overload, which either recomposes or skips.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LogoutButtonLabel implements TernaryFunction {
   public static final LogoutButtonLabel INSTANCE = new LogoutButtonLabel();

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((TextButtonScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(TextButtonScope scope, Composer composer, int changed) {
      // A null receiver scope throws here, before any composition work.
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // The group is skipped only when the masked flags equal 16 and the composer allows skipping;
      // otherwise the text is emitted again.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1197829480, changed, -1, "com.telritec.pingtext.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-2.<anonymous> (ProfileScreen.kt:271)");
         }

         AppTheme theme = AppTheme.INSTANCE;
         // Style and color are read from AppTheme on each pass that is not skipped, so theme
         // changes reach the label.
         TextStyle style = theme.getTypography(composer, 0).labelStyle;
         long color = theme.getColorScheme(composer, 0).contentColor;
         TextComponents.Text__4IGK_g("退出", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
