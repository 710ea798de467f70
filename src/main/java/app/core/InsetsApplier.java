/*
 * Window-insets listener that wraps platform insets, hands them to the callback and returns the
 * handled result. Below API 30 it first dispatches the raw insets to the stored view. After
 * handling new insets it requests another insets pass.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   public final InsetsCallback callback;
   public WindowInsetsCompat lastInsets;
   public final View view;

   public InsetsApplier(View view, InsetsCallback callback) {
      this.view = view;
      this.callback = callback;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WindowInsetsCompat compat = WindowInsetsCompat.computeFor(view, insets);
      int sdk = Build.VERSION.SDK_INT;
      InsetsCallback callback = this.callback;
      if (sdk < 30) {
         ViewCompatHelper.dispatchApplyWindowInsets(insets, this.view);
         // Insets that match the last ones are still handled, but the method returns before it
         // updates lastInsets or requests another pass.
         if (compat.equals(this.lastInsets)) {
            return ((InsetsHandler)callback).handle(view, compat).toWindowInsets();
         }
      }

      this.lastInsets = compat;
      WindowInsetsCompat handled = ((InsetsHandler)callback).handle(view, compat);
      if (sdk < 30) {
         int version = CompatVersions.VERSION;
         WindowInsetsHelper.requestApplyInsets(view);
      }

      return handled.toWindowInsets();
   }
}
