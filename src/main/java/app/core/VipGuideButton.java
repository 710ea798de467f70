/*
 * Composable content that draws one app button with a fixed label and the stored onClick action.
 * The generic invoke unboxes the change flags for the typed overload, which either emits the
 * button or skips the group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class VipGuideButton implements Function2 {
   public final Action onClick;

   public VipGuideButton(Action onClick) {
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // The group is skipped only when the masked flags equal 2 and the composer allows skipping;
      // onClick is fixed per instance, so a skip keeps the existing button.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-201523820, changed, -1, "com.telritec.pingtext.ui.screens.VipGuideDialog.<anonymous> (RulesScreen.kt:784)");
         }

         PingTextButtons.PingTextButton("查看三档权益对比", this.onClick, null, false, null, composer, 6, 28);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
