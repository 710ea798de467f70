/*
 * Runs a Runnable once on the next frame of the current thread's Choreographer and ignores the
 * frame time.
 */
package app.core;

import android.view.Choreographer;



public abstract class ChoreographerUtil
{
    public static void postOnFrame(final Runnable choreographerFrameCallback) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> choreographerFrameCallback.run());
    }
}
