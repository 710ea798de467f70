/*
 * Shows the label for a rule's match mode as composable text. Each run maps the stored mode to one
 * of two fixed strings, one for ANY and one for ALL, and draws it in the app theme's bodyLarge
 * style. The two-argument invoke unboxes its arguments and forwards them to the typed invoke.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.telritec.pingtext.core.rules.MatchMode;

public final class MatchModeLabel implements Function2 {
   public final MatchMode mode;

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // When the low two change bits equal 2 and the composer may skip, skipToGroupEnd keeps the
      // previous output instead of drawing again.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2094790972, $changed, -1, "com.example.pingtext.ui.screens.RuleCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RulesScreen.kt:568)");
         }

         SenderRuleUtils.INSTANCE.getClass();
         MatchMode mode = this.mode;
         // A null mode throws here, before the switch runs.
         Intrinsics.checkNotNullParameter(mode, "mode");
         String text$iv;
         switch (mode) {
            case ANY:
               text$iv = "\u6ee1\u8db3\u4efb\u4e00\u6761\u4ef6";
               break;
            case ALL:
               text$iv = "\u540c\u65f6\u6ee1\u8db3\u5168\u90e8";
               break;
            default:
               // Any other MatchMode constant throws MissingBranchException, so each new constant
               // needs its own case here.
               throw new MissingBranchException();
         }
         TextStyle textStyle = AppTheme.INSTANCE.getTypography($composer, 0).bodyLarge;
         TextComponents.Text__4IGK_g(
            text$iv,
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
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public MatchModeLabel(MatchMode mode) {
      super();
      this.mode = mode;
   }
}
