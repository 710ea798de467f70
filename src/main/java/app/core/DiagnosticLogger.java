/*
 * Keeps a capped in-memory diagnostic log and mirrors every entry to logcat and, when a log file
 * is set, to disk. Each entry passes through log, which trims it, appends it under the shared lock
 * to the deque and to a pending text buffer, then decides whether to flush. A flush snapshots and
 * clears the buffer under the lock and hands the text to a single-thread executor, so file writes
 * leave the caller's thread and run in submission order. recentLogs and formatForCopy read the
 * deque under the same lock.
 */
package app.core;

import android.util.Log;

import com.telritec.pingtext.core.diagnostics.DiagnosticLog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DiagnosticLogger {
    public static final DiagnosticLogger INSTANCE = new DiagnosticLogger();
    public static final SimpleDateFormat fullTimestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Holds at most 500 entries, oldest first; log drops from the front once the cap is passed.
     */
    public static final ArrayDeque<DiagnosticLogEntry> recentEntries = new ArrayDeque<>();
    public static final StringBuilder textBuffer = new StringBuilder();
    /**
     * Guards recentEntries and textBuffer; every read or change of them in this class happens
     * inside it.
     */
    public static final Object lock = new Object();
    public static volatile File logFile;
    public static final AtomicBoolean flushing = new AtomicBoolean(false);
    public static final ExecutorService writer = Executors.newSingleThreadExecutor(new DiagnosticsThreadFactory());
    /**
     * Starts at zero, so the first log call flushes because the elapsed time far exceeds 5000 ms.
     */
    public static volatile long lastFlushTime = 0;

    /**
     * Masks a phone number to its first three and last four digits after dropping every non-digit.
     * Null or blank input gives an empty string. Example: "+86 139 0000 1111" gives digits
     * 8613900001111 (13), loses the prefix to 13900001111 and returns 139****1111. With fewer than
     * eight digits, the trimmed input comes back as it stands, separators included.
     */
    public static String maskPhoneNumber(String raw) {
        String normalized;
        if (raw != null) {
            normalized = StringsKt.trim((CharSequence) raw).toString();
        } else {
            normalized = null;
        }
        if (normalized == null) {
            normalized = "";
        }
        if (normalized.length() == 0) {
            return "";
        }
        StringBuilder digitsOnly = new StringBuilder();
        for (int index = 0; index < normalized.length(); index++) {
            char current = normalized.charAt(index);
            if (Character.isDigit(current)) {
                digitsOnly.append(current);
            }
        }
        String digits2 = digitsOnly.toString();
        Intrinsics.checkNotNullExpressionValue(digits2, "toString(...)");
        // Drop a leading "86" country code from long numbers
        if (digits2.length() > 11 && digits2.startsWith("86")) {
            digits2 = digits2.substring(2);
            Intrinsics.checkNotNullExpressionValue(digits2, "substring(...)");
        }
        if (digits2.length() < 8) {
            return normalized;
        }
        return StringsKt.take(digits2, 3) + "****" + StringsKt.takeLast(digits2, 4);
    }

    /** All in-memory entries, oldest first, one formatted line each: the text "copy all" puts on the clipboard. */
    public static String formatForCopy() {
        synchronized (lock) {
            StringBuilder out = new StringBuilder();
            for (DiagnosticLogEntry entry : recentEntries) {
                out.append(entry.format()).append('\n');
            }
            return out.toString();
        }
    }

    /** Empties the in-memory entries, the pending buffer and (on the writer thread) the log file. */
    public static void clearAll() {
        synchronized (lock) {
            recentEntries.clear();
            textBuffer.setLength(0);
        }
        File file = logFile;
        if (file != null) {
            writer.execute(new LogFileTask(INSTANCE, file));
        }
    }

    public static List<DiagnosticLogEntry> recentLogs() {
        int count = RangesKt.coerceIn(30, 1, 500);
        synchronized (lock) {
            ArrayDeque<DiagnosticLogEntry> source = recentEntries;
            if (source.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            // The limit is always 30. Example: 120 entries give start 90 and return entries 90 to
            // 119; 12 entries clamp start to 0 and return all twelve, from a copy of the deque.
            int start = source.size() - count;
            if (start < 0) {
                start = 0;
            }
            return CollectionsKt.toList(source).subList(start, source.size());
        }
    }

    public static void info(String type, String summary) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        log(DiagnosticLog.Level.INFO, type, summary);
    }

    /**
     * Appends the throwable's simple class name and up to 120 characters of its message. Anonymous
     * classes have an empty simple name and show as Throwable. Example: "send failed" with an
     * IOException saying "timeout" becomes "send failed: IOException: timeout"; a blank message
     * leaves "send failed: IOException".
     */
    public static void error(String type, String summary, Throwable error) {
        String masked;
        Intrinsics.checkNotNullParameter(summary, "summary");
        if (error != null) {
            String className = error.getClass().getSimpleName();
            if (StringsKt.isBlank(className)) {
                className = "Throwable";
            }
            String message = error.getMessage();
            if (message != null) {
                masked = StringsKt.take(message, 120);
            } else {
                masked = null;
            }
            if (masked == null) {
                masked = "";
            }
            if (StringsKt.isBlank(masked)) {
                summary = summary + ": " + className;
            } else {
                summary = summary + ": " + className + ": " + masked;
            }
        }
        log(DiagnosticLog.Level.ERROR, type, summary);
    }

    public static void log(DiagnosticLog.Level level, String type, String summary) {
        long timestamp = System.currentTimeMillis();
        String type2 = StringsKt.take(type, 48);
        if (StringsKt.isBlank(type2)) {
            type2 = "unknown";
        }
        String summary2 = StringsKt.take(summary, 300);
        DiagnosticLogEntry entry = new DiagnosticLogEntry(timestamp, level, type2, summary2);
        boolean shouldFlush = false;
        synchronized (lock) {
            recentEntries.addLast(entry);
            while (recentEntries.size() > 500) {
                recentEntries.removeFirst();
            }
            StringBuilder strBuilder = textBuffer;
            strBuilder.append(entry.format());
            strBuilder.append('\n');
            // Counts the newlines across the whole pending buffer on each call; 20 or more trigger
            // a flush.
            int lines = 0;
            for (int index = 0; index < strBuilder.length(); index++) {
                if (strBuilder.charAt(index) == '\n') {
                    lines++;
                }
            }
            long currentTime = System.currentTimeMillis();
            boolean bufferFull = lines >= 20;
            // Example: last flush at 1000 ms and a call at 6200 ms give 5200, at least 5000, so
            // the buffer flushes with fewer than 20 lines.
            boolean intervalPassed = currentTime - lastFlushTime >= 5000;
            if (bufferFull || intervalPassed) {
                shouldFlush = true;
            }
            if (shouldFlush) {
                lastFlushTime = currentTime;
            }
        }
        flush:
        if (shouldFlush) {
            File file = logFile;
            // With no log file the pending text is discarded, so the buffer does not keep growing.
            if (file == null) {
                synchronized (lock) {
                    textBuffer.setLength(0);
                }
            } else {
                String textToWrite;
                synchronized (lock) {
                    // Another thread may have drained the buffer between the two locked sections;
                    // then nothing is written, but the logcat output below still runs.
                    if (textBuffer.length() == 0) {
                        break flush;
                    }
                    String textSnapshot = textBuffer.toString();
                    Intrinsics.checkNotNullExpressionValue(textSnapshot, "toString(...)");
                    textBuffer.setLength(0);
                    textToWrite = textSnapshot;
                }
                try {
                    // A failed submission, such as a rejected task, is caught and dropped rather
                    // than reaching the caller.
                    writer.execute(new LogFileTask(INSTANCE, file, textToWrite));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        try {
            // Mirrors the entry to logcat at the matching priority; any failure there is dropped
            // the same way.
            switch (level) {
                case ERROR:
                    Log.e("PingText/Diag", entry.type + ": " + entry.summary);
                    break;
                case WARN:
                    Log.w("PingText/Diag", entry.type + ": " + entry.summary);
                    break;
                case INFO:
                    Log.i("PingText/Diag", entry.type + ": " + entry.summary);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}
