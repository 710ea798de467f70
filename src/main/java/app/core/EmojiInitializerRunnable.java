/*
 * Loads the EmojiCompat instance if one is configured, inside a named trace section that the
 * finally block closes even when loading throws.
 */
package app.core;
import androidx.emoji2.text.EmojiCompat;

import android.os.Trace;

public final class EmojiInitializerRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            Trace.endSection();
        }
    }
}
