/*
 * Composable title for a guide dialog. It picks one of three fixed title strings from the reason
 * code and draws it in the app theme's headline style.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class VipGuideText implements Function2 {
   public final String reason;

   public VipGuideText(String reason) {
      this.reason = reason;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when the low two bits equal 2, meaning unchanged inputs, and the
      // composer allows skipping.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62228072, changed, -1, "com.example.pingtext.ui.screens.VipGuideDialog.<anonymous> (RulesScreen.kt:774)");
         }

         String title;
         // Codes are compared with null-safe equality: "vip_expired" and "custom_audio" each get
         // their own title, and any other value, null included, gets the third.
         if(Intrinsics.areEqual(this.reason, "vip_expired")) {
            title = "\u7eed\u8d39\u6062\u590d\u6743\u76ca";
         } else if(Intrinsics.areEqual(this.reason, "custom_audio")) {
            title = "\u89e3\u9501\u81ea\u5b9a\u4e49\u97f3\u9891";
         } else {
            title = "\u89e3\u9501\u9ad8\u7ea7\u529f\u80fd";
         }

         AppTheme theme = AppTheme.INSTANCE;
         // The defaults mask 65534 clears only bit 0, so among the arguments it covers, only the
         // text is taken as given and the rest use Text's defaults.
         TextComponents.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 0).headlineStyle, composer, 0, 0, 65534);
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
