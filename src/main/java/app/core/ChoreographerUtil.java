package app.core;

import android.view.Choreographer;

import app.core.eL;

public abstract class ChoreographerUtil
{
    /**
     * Choreographer.getInstance() belongs to the calling thread, so this must run on a thread with
     * a Looper. The callback runs on the next frame.
     */
    public static void postOnFrame(final Runnable choreographerFrameCallback) {
        Choreographer.getInstance().postFrameCallback(new eL(choreographerFrameCallback, 0));
    }
}
