/*
 * Logs MediaPlayer errors with their what and extra codes, then returns true to mark each error
 * handled, so the completion listener is not called.
 */
package app.core;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorLogger implements MediaPlayer.OnErrorListener {

    public MediaErrorLogger() {}

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Log.w("PingText/AlertEngine", new StringBuilder("MediaPlayer 错误 what=").append(i).append(" extra=").append(i2).toString());
        return true;
    }
}
