package app.core;
import androidx.compose.ui.semantics.SemanticsNode;

import android.graphics.Rect;

public final class LayoutBounds {
   public final Rect bounds;
   public final SemanticsNode owner;

   /**
    * Pairs a semantics node with its bounds; neither can be reassigned.
    */
   public LayoutBounds(SemanticsNode owner, Rect bounds) {
      this.owner = owner;
      this.bounds = bounds;
   }
}
