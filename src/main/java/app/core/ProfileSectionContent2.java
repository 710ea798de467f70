package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ProfileSectionContent2 implements TernaryFunction {
   public final MutableState showDialogState;

   public ProfileSectionContent2(MutableState showDialogState) {
      this.showDialogState = showDialogState;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(SectionCardScope scope, Composer composer, int changed) {
      // Mask 17 reads bits 0 and 4; only the value 16 means no reported change, so skipping is
      // allowed.
      if((changed & 17) != 16 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1722387790, changed, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:247)");
         }

         AppTheme theme = AppTheme.INSTANCE;
         String text = "\u8baf\u94c3 PingText  v1.1.2";
         TextStyle style = theme.getTypography(composer, 0).titleStyle;
         long versionColor = theme.getColorScheme(composer, 0).primaryText;
         TextComponents.Text__4IGK_g(text, null, versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
         text = "\u00a9 2026 Example Studio. All Rights Reserved.";
         style = theme.getTypography(composer, 0).captionStyle;
         long noticeColor = theme.getColorScheme(composer, 0).secondaryText;
         TextComponents.Text__4IGK_g(text, null, noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
         // The replace group scopes the remembered click action so its slot stays stable across
         // recompositions.
         composer.startReplaceGroup(1670927611);
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            // Built only when nothing is remembered yet, so the action keeps the first
            // showDialogState it was given.
            remembered = new StateSetter(this.showDialogState, 8);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         composer.endReplaceGroup();
         // The button reuses that remembered action, so recomposition never hands it a new click
         // handler.
         PingTextButtons.PingTextOutlinedButton("\u8bca\u65ad\u65e5\u5fd7", onClick, null, false, composer, 54, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      SectionCardScope sectionScope = (SectionCardScope)scope;
      this.invoke(sectionScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
