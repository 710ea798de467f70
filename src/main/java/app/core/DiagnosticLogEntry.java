/*
 * One diagnostic log record, holding a timestamp in epoch milliseconds, a level, a type and a
 * summary, with value equality and a one-line text form. format renders the time with
 * DiagnosticLogger.fullTimestampFormat, then the first letter of the level's name, the type in
 * brackets and the summary.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.diagnostics.DiagnosticLog;

import java.util.Date;
import java.util.NoSuchElementException;

public final class DiagnosticLogEntry {
    public final long timestamp;
    public final DiagnosticLog.Level level;
    public final String type;
    public final String summary;

    public DiagnosticLogEntry(long j, DiagnosticLog.Level level, String str, String str2) {
        // Only level is checked; type and summary may be null, and format then prints them as the
        // text null.
        Intrinsics.checkNotNullParameter(level, "level");
        this.timestamp = j;
        this.level = level;
        this.type = str;
        this.summary = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticLogEntry)) {
            return false;
        }
        DiagnosticLogEntry diagnosticLogEntry = (DiagnosticLogEntry) obj;
        return this.timestamp == diagnosticLogEntry.timestamp && this.level == diagnosticLogEntry.level && Intrinsics.areEqual(this.type, diagnosticLogEntry.type) && Intrinsics.areEqual(this.summary, diagnosticLogEntry.summary);
    }

    public final String format() {
        String format = DiagnosticLogger.fullTimestampFormat.format(new Date(this.timestamp));
        CharSequence name = this.level.name();
        Intrinsics.checkNotNullParameter(name, "<this>");
        // Keeps charAt(0) from running on an empty name by throwing the same exception that taking
        // the first char of an empty sequence raises.
        if (name.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // Example: a level named WARN, type net and summary timeout give the formatted time
        // followed by " W [net] timeout".
        return format + " " + name.charAt(0) + " [" + this.type + "] " + this.summary;
    }

    @Override
    public final int hashCode() {
        // Combines timestamp, level, type and summary with multiplier 31; a null summary adds 0,
        // as equals accepts it.
        return (this.summary == null ? 0 : this.summary.hashCode()) + HashCombiner.combine((this.level.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31, this.type, 31);
    }

    @Override
    public final String toString() {
        return "Entry(timestamp=" + this.timestamp + ", level=" + this.level + ", type=" + this.type + ", summary=" + this.summary + ")";
    }
}
