/*
 * Immutable state of the alert test screen: the latest outcome text, the timestamped log lines and
 * the preview rules. Equality and hashing cover all three fields, so a StateFlow holding it treats
 * an equal copy as no change.
 */
package app.core;

import java.util.List;

public final class AlertTestUiState {
    public final String lastOutcome;
    public final List<String> logs;
    public final List previewRules;

    public AlertTestUiState(String lastOutcome, List<String> logs, List previewRules) {
        this.lastOutcome = lastOutcome;
        this.logs = logs;
        this.previewRules = previewRules;
    }

    /**
     * Bit 1 of i replaces str with an empty string, and bit 2 replaces list with an empty list.
     * previewRules is always empty here. For example, mask 7 gives ("", [], []).
     */
    public AlertTestUiState(String str, List list, int i) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : list, kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertTestUiState)) {
            return false;
        }
        AlertTestUiState alertTestUiState = (AlertTestUiState) other;
        String str = alertTestUiState.lastOutcome;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastOutcome, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logs, alertTestUiState.logs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previewRules, alertTestUiState.previewRules)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.lastOutcome;
        // Every field must be non-null here. The result is (h(lastOutcome) * 31 + h(logs)) * 31 +
        // h(previewRules).
        int result = str.hashCode() * 31;
        int iHashCode = (this.logs.hashCode() + result) * 31;
        return this.previewRules.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "AlertTestUiState(lastOutcome=" + this.lastOutcome + ", logs=" + this.logs + ", previewRules=" + this.previewRules + ")";
    }
}
