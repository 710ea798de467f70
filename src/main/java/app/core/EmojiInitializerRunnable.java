package app.core;

import android.os.Trace;

/**
 * Initializes the EmojiCompat instance only when it is ready, inside a trace section.
 */
public final class EmojiInitializerRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int level = TraceSupport.level;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompatHolder.isReady()) {
                EmojiCompatHolder.getInstance().init();
            }
        } finally {
            // The trace section is closed even if init throws.
            Trace.endSection();
        }
    }
}
