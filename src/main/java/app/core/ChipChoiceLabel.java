package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable chip label that shows the stored text in the theme's bodyLarge style.
 */
public final class ChipChoiceLabel implements Function2 {
   public final String text;

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // Runs unless the low two bits of $changed are 2 and the composer allows skipping. In that
      // case the group is skipped as a whole.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-919391603, $changed, -1, "com.example.pingtext.ui.components.ChipChoiceRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingComponents.kt:129)");
         }

         TextStyle textStyle = AppTheme.INSTANCE.getTypography($composer, 0).bodyLarge;
         // Mask 65534 (0xFFFE) clears only bit 0, so only the text argument is supplied and
         // parameters 1 to 15 take their defaults. textStyle lies past this mask and is passed as
         // given.
         TextComponents.Text__4IGK_g(
            this.text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            $composer,
            0,
            0,
            65534
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Bridge for the generic two-argument call; the second argument must be a Number.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public ChipChoiceLabel(String text) {
      this.text = text;
   }
}
