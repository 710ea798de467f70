/*
 * Composable text-button label that shows DurationFormatter.formatDuration applied to the stored
 * int, in the Material theme's bodyMedium style. The three-argument invoke casts the scope and
 * composer and unboxes the flags before calling the typed overload.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextButtonLabel implements Function3 {
   public final int labelRes;

   public TextButtonLabel(int labelRes) {
      this.labelRes = labelRes;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(RowScope scope, Composer composer, int changed) {
      // A null RowScope receiver throws here, before the skip check.
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      // The group is skipped only when the masked flags equal 16 and the composer allows it;
      // labelRes is fixed per instance, so a skipped pass keeps the previous text.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1784437744, changed, -1, "com.telritec.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:229)");
         }

         // Formatting runs on every pass that is not skipped. Color and the other text parameters
         // are left at zero or null, so only the style is set.
         String label = DurationFormatter.formatDuration(this.labelRes);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         TextComponents.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 0).getBodyMedium(), composer, 0, 0, 65534);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
