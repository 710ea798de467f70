/*
 * Replays a Scaffold call. It captures every argument of one call: modifier, the top bar, bottom
 * bar, snackbar and floating-button slots, colors, window insets, content, change flags and
 * defaults. When invoked with a composer, it calls Material3Bridges.Scaffold_TvnljyQ again with
 * the same values.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldWrapper extends Lambda implements Function2 {
   public final Modifier modifier;
   public final Function2 topBar;
   public final Function2 bottomBar;
   public final Function2 snackbarHost;
   public final Function2 floatingActionButton;
   public final int floatingActionButtonPosition;
   public final long containerColor;
   public final long contentColor;
   public final WindowInsets windowInsets;
   public final Function3 content;
   public final int changed;
   public final int defaults;

   @Override
   public final Object invoke(Object $composer, Object p2) {
      Composer composer = (Composer)$composer;
      ((Number)p2).intValue();
      // The lowest bit is set on the captured flags before updateChangedFlags normalizes them. The
      // result becomes the call's change flags, while defaults passes through unchanged.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      WindowInsets insets = this.windowInsets;
      Function3 contentLambda = this.content;
      Material3Bridges.Scaffold_TvnljyQ(
         this.modifier,
         this.topBar,
         this.bottomBar,
         this.snackbarHost,
         this.floatingActionButton,
         this.floatingActionButtonPosition,
         this.containerColor,
         this.contentColor,
         insets,
         contentLambda,
         composer,
         $changed, 0,
         this.defaults
      );
      return Unit.INSTANCE;
   }

   public ScaffoldWrapper(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets windowInsets, Function3 content, int changed, int defaults) {
      super(2);
      this.modifier = modifier;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.snackbarHost = snackbarHost;
      this.floatingActionButton = floatingActionButton;
      this.floatingActionButtonPosition = floatingActionButtonPosition;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }
}
