/*
 * Keeps a shared AtomicBoolean in step with the window's controllable insets, setting it true
 * whenever bit 8 of the reported type mask is set.
 */
package app.core;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean visible;

   public ImeVisibilityListener(AtomicBoolean visible) {
      this.visible = visible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      this.visible.set((typeMask & 8) != 0);
   }
}
