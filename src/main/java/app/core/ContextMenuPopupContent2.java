/*
 * Composable body of a context-menu popup. It wraps the caller's content in a remembered
 * composable lambda and renders it inside ContextMenuUi.ContextMenuColumn, passing the menu state
 * and modifier along. The generic invoke unboxes the change flags and forwards them to the typed
 * overload, which either recomposes or skips the whole group.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContextMenuPopupContent2 extends LambdaBase implements Function2 {
   public final Function1 content;
   public final Modifier menuItems;
   public final ContentSlot menuState;

   public ContextMenuPopupContent2(ContentSlot menuState, Modifier menuItems, Function1 content) {
      super(2);
      this.menuState = menuState;
      this.menuItems = menuItems;
      this.content = content;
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
      // Recomposes unless the masked flags report unchanged input and the composer permits
      // skipping; in the skip case only skipToGroupEnd runs.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(795909757, changed, -1, "androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous> (ContextMenuUi.android.kt:127)");
         }

         ContentSlot state = this.menuState;
         // rememberComposableLambda keeps one lambda instance for this key across recompositions
         // and updates its block, so ContextMenuColumn receives stable content.
         ComposableLambda columnContent = ComposableLambdaKt.rememberComposableLambda(1156688164, true, new ContextMenuPopupContent(this.content, state), composer, 54);
         ContextMenuUi.ContextMenuColumn(state, this.menuItems, columnContent, composer, 384, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
