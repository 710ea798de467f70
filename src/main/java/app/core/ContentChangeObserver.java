/*
 * Bridges content-provider change notifications into a coroutine channel by offering one Unit
 * signal per change, without suspending the observer's handler thread.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final Channel listener;

    public ContentChangeObserver(Channel fetcher, Handler handler) {
        super(handler);
        this.listener = fetcher;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // offer does not suspend; if the channel cannot take another element, the signal is
        // dropped and the call returns false.
        this.listener.offer(Unit.INSTANCE);
    }
}
