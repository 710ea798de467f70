package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.AlertLevel;

/**
 * Immutable description of one alert. ruleName, sender, body and level must be non-null;
 * effectOverrides may be null.
 */
public final class AlertRequest {
    public final long alertId;
    public final String ruleName;
    public final String sender;
    public final String body;
    public final long receivedAt;
    public final AlertLevel level;
    public final AlertEffectOverrides effectOverrides;

    public AlertRequest(long alertId, String ruleName, String sender, String body, long receivedAt, AlertLevel level, AlertEffectOverrides effectOverrides) {
        Intrinsics.checkNotNullParameter(ruleName, "ruleName");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(level, "level");
        this.alertId = alertId;
        this.ruleName = ruleName;
        this.sender = sender;
        this.body = body;
        this.receivedAt = receivedAt;
        this.level = level;
        this.effectOverrides = effectOverrides;
    }

    /**
     * Two requests are equal only when all seven fields match, including the nullable
     * effectOverrides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertRequest)) {
            return false;
        }
        AlertRequest alertRequest = (AlertRequest) obj;
        if (this.alertId != alertRequest.alertId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleName, alertRequest.ruleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, alertRequest.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, alertRequest.body)) {
            return false;
        }
        if (this.receivedAt != alertRequest.receivedAt) {
            return false;
        }
        if (this.level != alertRequest.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectOverrides, alertRequest.effectOverrides)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same seven fields as equals, so equal requests hash alike. A null effectOverrides
     * adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.alertId) * 31;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hash, this.ruleName, 31), this.sender, 31), this.body, 31);
        int withLevel = (this.level.hashCode() + HashCombiner.combineLong(this.receivedAt, combined, 31)) * 31;
        return withLevel + (this.effectOverrides == null ? 0 : this.effectOverrides.hashCode());
    }

    /**
     * The output includes the full sender and message body, so anything that logs this text
     * records message content.
     */
    @Override
    public final String toString() {
        return "AlertRequest(alertId=" + this.alertId + ", ruleName=" + this.ruleName + ", sender=" + this.sender + ", body=" + this.body + ", receivedAt=" + this.receivedAt + ", level=" + this.level + ", effectOverrides=" + this.effectOverrides + ")";
    }
}
