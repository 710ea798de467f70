/*
 * Runs submitted commands one at a time on an underlying executor. Each command is wrapped and
 * queued under the lock. If no task is active, scheduleNext moves the queue head into active and
 * hands it to the executor. The two constructors pick a mode: 0 for an ExecutorService with
 * QueuedTask wrappers, 1 for a plain Executor with BackgroundTask2 wrappers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
   public final ArrayDeque tasks;
   public final Object lock;
   public final Executor executor;
   public Runnable active;
   public final int mode;

   public SerialExecutor(Executor executor) {
      this.mode = 1;
      Intrinsics.checkNotNullParameter(executor, "executor");
      this.executor = executor;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   public SerialExecutor(ExecutorService executor) {
      super();
      this.mode = 0;
      this.executor = (Executor) executor;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   @Override
   public final void execute(Runnable command) {
      switch(this.mode) {
      case 0:
         synchronized(this.lock) {
            this.tasks.add(new QueuedTask(5, this, false, command));
            // Scheduling starts only while active is null. active becomes null again when
            // scheduleNext finds the queue empty; until then, the command waits in the queue.
            if (this.active == null) {
               this.scheduleNext();
            }

            return;
         }
      default:
         Intrinsics.checkNotNullParameter(command, "command");
         synchronized(this.lock) {
            ArrayDeque queue = this.tasks;
            BackgroundTask2 task = new BackgroundTask2(8, command, this);
            queue.offer(task);
            if (this.active == null) {
               this.scheduleNext();
            }

            return;
         }
      }
   }

   public final void scheduleNext() {
      switch(this.mode) {
      case 0:
         // Mode 0 takes no lock here; execute calls it while already holding lock.
         this.active = (Runnable)this.tasks.poll();
         Runnable next = this.active;
         if (next != null) {
            ((ExecutorService)this.executor).execute(next);
         }
         break;
      default:
         // Entering lock again from execute is allowed because Java monitors are reentrant.
         synchronized(this.lock) {
            this.active = (Runnable)this.tasks.poll();
            Runnable it = this.active;
            if (it != null) {
               this.executor.execute(it);
            }

            break;
         }
      }
   }
}
