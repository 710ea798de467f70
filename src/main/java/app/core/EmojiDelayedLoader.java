package app.core;
import androidx.core.os.HandlerCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiDelayedLoader implements DefaultLifecycleObserver {
   public final EmojiCompatInitializer initializer;
   public final Lifecycle registry;

   public EmojiDelayedLoader(EmojiCompatInitializer initializer, Lifecycle registry) {
      this.initializer = initializer;
      this.registry = registry;
   }

   /**
    * Runs on the first resume only, because the observer unregisters itself at the end.
    */
   @Override
   public final void onResume(LifecycleOwner owner) {
      initializer.getClass();
      EmojiInitializerRunnable runnable = new EmojiInitializerRunnable();
      Looper looper = Looper.getMainLooper();
      Handler handler;
      // From API 28 an async handler is used, so the posted message is not held back by
      // synchronization barriers on the main looper.
      if (Build.VERSION.SDK_INT >= 28) {
         handler = HandlerCompat.createAsync(looper);
      } else {
         handler = new Handler(looper);
      }

      // Emoji loading is delayed by 500 ms on the main looper, not run inside onResume.
      handler.postDelayed(runnable, 500L);
      this.registry.removeObserver(this);
   }
}
