/*
 * Executor that defers each submitted Runnable to the next frame callback of the given
 * Choreographer. The task runs at frame time, and the frame timestamp is ignored.
 */
package app.core;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      Choreographer.FrameCallback callback = frameTimeNanos -> runnable.run();
      this.choreographer.postFrameCallback(callback);
   }
}
