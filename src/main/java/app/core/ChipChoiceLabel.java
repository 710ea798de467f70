/*
 * Draws a fixed string as a composable label. The instance holds the text, and each run draws it
 * through TextComponents.Text__4IGK_g with the theme's bodyLarge style. The two-argument invoke
 * unboxes the composer and change flags, forwards them to the typed invoke and returns Unit, so
 * the object can stand wherever a composable content lambda is expected.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ChipChoiceLabel implements Function2 {
   public final String text;

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless the low two change bits equal 2 and the composer reports it may skip.
      // In that case skipToGroupEnd keeps the earlier output instead of drawing again.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-919391603, $changed, -1, "com.example.pingtext.ui.components.ChipChoiceRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingComponents.kt:129)");
         }

         // The style is read from MaterialTheme on every run, so a theme change shows up on
         // recomposition.
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBodyLarge();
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
      // The casts assume a Composer and a boxed number; any other argument types throw
      // ClassCastException.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public ChipChoiceLabel(String text) {
      this.text = text;
   }
}
