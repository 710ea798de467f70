/*
 * Clears the in-memory diagnostics held by DiagnosticLogger under its lock, then queues a file
 * task on the logger's writer when a log file exists. Afterwards it publishes the current log list
 * and a status text into two Compose states.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.io.File;

/**
 * Mode 0 clears the diagnostic log and reports it. Any other mode resets the shown list and the
 * message to empty.
 */
public final class ClearDiagnosticsAction implements Function0 {
    public final int mode;
    /**
     * Receives a list value: the recent logs in mode 0, and an empty list otherwise.
     */
    public final MutableState loadingState;
    public final MutableState messageState;

    public ClearDiagnosticsAction(MutableState loadingState, MutableState messageState, int mode) {
        this.mode = mode;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                MutableState loadingState = this.loadingState;
                MutableState messageState = this.messageState;
                DiagnosticLogger logger = DiagnosticLogger.INSTANCE;
                // Clearing the entries and the text buffer under the same lock means no holder of
                // that lock sees one cleared while the other still holds data.
                synchronized (DiagnosticLogger.lock) {
                    DiagnosticLogger.recentEntries.clear();
                    DiagnosticLogger.textBuffer.setLength(0);
                }
                File file = DiagnosticLogger.logFile;
                // With no log file, only the in-memory clear happens and no task is queued.
                if (file != null) {
                    try {
                        // The task runs on the writer executor, so the file may still be changing
                        // after invoke returns. A rejected submission is swallowed and the state
                        // updates still run.
                        DiagnosticLogger.writer.execute(new LogFileTask(logger, file));
                    } catch (Throwable t) {
                        // A rejected file task is ignored
                        ResultKt.createFailure(t);
                    }

                }
                DiagnosticLogger.INSTANCE.getClass();
                // Reads the logs after the clear, so the list is empty unless entries were added
                // in between.
                loadingState.setValue(DiagnosticLogger.recentLogs());
                messageState.setValue("已清空诊断日志");
                return Unit.INSTANCE;
            }
            default -> {
                // Reached for every mode other than 0.
                this.loadingState.setValue(CollectionsKt.emptyList());
                this.messageState.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
