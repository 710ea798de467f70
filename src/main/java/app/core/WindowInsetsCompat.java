/*
 * Wrapper over platform window insets that picks an implementation class by API level and compares
 * instances through that implementation. computeFor builds an instance and, for an attached view,
 * also gives it the root insets and root view. toWindowInsets unwraps back to the platform object
 * when the implementation holds one.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
   /**
    * Shared consumed-insets value, chosen once at class load depending on whether the API level is
    * 30 or higher.
    */
   public static WindowInsetsCompat CONSUMED;
   public final WindowInsetsImpl impl;

   static {
      if (Build.VERSION.SDK_INT >= 30) {
         CONSUMED = WindowInsetsImpl30.CONSUMED;
      } else {
         CONSUMED = WindowInsetsImpl.CONSUMED;
      }

   }

   public WindowInsetsCompat(WindowInsets insets) {
      // Checks run from the newest level down: API 30 and up gets WindowInsetsImpl30, 29 gets
      // WindowInsetsImpl29, 28 gets DisplayCutoutWindowInsets, and anything older gets
      // StableInsetsWindowInsets.
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new WindowInsetsImpl30(this, insets);
      } else if (Build.VERSION.SDK_INT >= 29) {
         this.impl = new WindowInsetsImpl29(this, insets);
      } else if (Build.VERSION.SDK_INT >= 28) {
         this.impl = new DisplayCutoutWindowInsets(this, insets);
      } else {
         this.impl = new StableInsetsWindowInsets(this, insets);
      }

   }

   /**
    * Builds an instance on the base implementation without platform insets.
    */
   public WindowInsetsCompat() {
      this.impl = new WindowInsetsImpl(this);
   }

   public static WindowInsetsCompat computeFor(View view, WindowInsets insets) {
      // A null insets argument throws NullPointerException here.
      WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
      // A null or detached view gets no root data, so the result wraps only the given insets.
      if (view != null && view.isAttachedToWindow()) {
         int version = CompatVersions.VERSION;
         WindowInsetsCompat rootInsets = RootInsets.getRootInsets(view);
         WindowInsetsImpl impl = compat.impl;
         impl.setRootWindowInsets(rootInsets);
         impl.setRootView(view.getRootView());
      }

      return compat;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsCompat)) {
         return false;
      } else {
         WindowInsetsImpl otherImpl = ((WindowInsetsCompat)other).impl;
         // Equality is delegated to the implementations' equals, so wrappers of equal
         // implementations are equal.
         return Objects.equals(this.impl, otherImpl);
      }
   }

   @Override
   public final int hashCode() {
      // The hash comes from impl alone, which keeps it consistent with equals.
      WindowInsetsImpl impl = this.impl;
      int hash;
      if (impl == null) {
         hash = 0;
      } else {
         hash = impl.hashCode();
      }

      return hash;
   }

   public final WindowInsets toWindowInsets() {
      WindowInsetsImpl impl = this.impl;
      // Returns null unless impl is a PlatformWindowInsetsImpl.
      return impl instanceof PlatformWindowInsetsImpl ? ((PlatformWindowInsetsImpl)impl).platformInsets : null;
   }
}
