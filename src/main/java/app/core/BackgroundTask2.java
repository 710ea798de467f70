/*
 * Runnable holding one deferred action chosen by kind, with first and second as operands that run
 * casts to the types its branch expects. Kinds 0 to 9 have their own branches and any other value
 * takes the default branch. The actions range from applying translation responses and notifying
 * listeners to appending text to a file, posting a delayed task, serial execution and passing
 * cancellation on to a wait node.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BackgroundTask2 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public BackgroundTask2(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

  /**
   * Builds a kind 4 task that appends str to file; the logger argument is not kept.
   */
  public BackgroundTask2(DiagnosticLogger diagnosticLogger, File file, String str) { this.kind = 4; this.first = file; this.second = str; }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        app.core.ViewTranslationHelper2.INSTANCE.getClass();
        // Kind 0 is what ViewTranslationHelper2 posts to the view when responses arrive off the
        // main thread, so this applies them on the UI thread.
        app.core.ViewTranslationHelper2.applyTranslationResponses((app.core.TranslationHost) first, (LongSparseArray) second);
        break;
      case 1:
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) first;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
        Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        OnBackPressedDispatcherOwner._access$addObserverForBackInvoker(owner, dispatcher);
        break;
      case 2:
        Iterable listeners = (List) first;
        Intrinsics.checkNotNullParameter(listeners, "$listenersList");
        app.core.ListenerOwner listenerOwner = (app.core.ListenerOwner) second;
        Intrinsics.checkNotNullParameter(listenerOwner, "this$0");
        // Each listener gets the owner's state, read again for each listener, in list order.
        for (Object element : listeners) {
          Listener listener = (Listener) element;
          listener.dispatch(listenerOwner.state);
        }
        break;
      case 3:
        ValueSupplier supplier = (ValueSupplier) second;
        ConstraintTrackingWorker.II((ConstraintTrackingWorker) first, supplier);
        break;
      case 4:
        File file = (File) first;
        String str = (String) second;
        Object writeResult;
        // Any throwable from opening, writing or closing becomes a failure value that is logged as
        // a warning below, so a failed write does not propagate out of run.
        try {
          Charset charset = Charsets.UTF_8;
          Intrinsics.checkNotNullParameter(file, "<this>");
          Intrinsics.checkNotNullParameter(charset, "charset");
          // Append mode keeps earlier diagnostics, and the file is created if it is missing.
          FileOutputStream stream = new FileOutputStream(file, true);
          try {
            Intrinsics.writeText(stream, str, charset);
          } catch (Throwable th) {
            AnimationFactory.closeFinally(stream, th);
            throw th;
          }
          AnimationFactory.closeFinally(stream, null);
          writeResult = Unit.INSTANCE;
        } catch (Throwable th) {
          writeResult = ResultKt.createFailure(th);
        }
        Throwable writeError = ResultHolder.exceptionOrNull(writeResult);
        if (writeError != null) {
          Log.w("PingText/Diag", "诊断日志落盘失败", writeError);
        }
        break;
      case 5:
        app.core.WorkManagerRepo repo = (app.core.WorkManagerRepo) first;
        app.core.WorkSnapshot status = (app.core.WorkSnapshot) second;
        // Holding repo.lock while iterating keeps the list from changing mid-loop when other code
        // changes it under the same lock; each listener gets false as the second argument.
        synchronized (repo.lock) {
          for (app.core.StateListener listener2 : (ArrayList<app.core.StateListener>) repo.listeners) {
            listener2.notifyChanged(status, false);
          }
        }
        break;
      case 6:
        ((ProfileInstallerInitializer) first).getClass();
        Handler handler;
        if (Build.VERSION.SDK_INT >= 28) {
          handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
        } else {
          handler = new Handler(Looper.getMainLooper());
        }
        // The delay is 5000 ms plus a random 0 to 999 ms; for example, nextInt returning 250 posts
        // the task after 5250 ms.
        int max = Math.max(1000, 1);
        int nextInt = new Random().nextInt(max);
        handler.postDelayed(new DelayedRunnable((Context) second, 0), nextInt + 5000);
        break;
      case 7:
        app.core.SessionController controller = (app.core.SessionController) first;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        app.core.SessionToken token = (app.core.SessionToken) second;
        Intrinsics.checkNotNullParameter(token, "$token");
        controller.tokenStore.release(token, 3);
        break;
      case 8:
        Runnable command = (Runnable) first;
        Intrinsics.checkNotNullParameter(command, "$command");
        app.core.SerialExecutor executor = (app.core.SerialExecutor) second;
        Intrinsics.checkNotNullParameter(executor, "this$0");
        // scheduleNext is in finally so the executor moves on even when the command throws; the
        // exception still propagates afterward.
        try {
          command.run();
        } finally {
          executor.scheduleNext();
        }
        break;
      case 9:
        app.core.ForegroundRequest foregroundRequest = (app.core.ForegroundRequest) first;
        app.core.WaitNode job = (app.core.WaitNode) second;
        // A request already in CancelState cancels the wait node instead of starting the
        // foreground-info fetch.
        if (!(foregroundRequest.state.value instanceof CancelState)) {
          job.setFuture(foregroundRequest.worker.getForegroundInfoAsync());
        } else {
          job.cancel(true);
        }
        break;
      default:
        app.core.StateRequest request = (app.core.StateRequest) first;
        app.core.WaitNode job2 = (app.core.WaitNode) second;
        // Unlike kind 9, this branch only passes cancellation on and otherwise leaves the node
        // untouched.
        if (request.state.value instanceof CancelState) {
          job2.cancel(true);
        }
        break;
    }
  }
}
