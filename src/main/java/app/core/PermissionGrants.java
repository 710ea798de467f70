/*
 * Immutable value snapshot of seven permission and device-state flags, compared field by field.
 * equals, hashCode and toString all cover the same seven fields, so snapshots taken from identical
 * states compare equal, hash equally and print identically. toString also prints a fixed
 * autostartStatus=null entry that has no backing field.
 */
package app.core;

/**
 * 权限与本机状态的快照。
 */
public final class PermissionGrants {
    public final boolean sms;
    public final boolean readSms;
    public final boolean notification;
    public final boolean overlay;
    public final boolean batteryExempt;
    /**
     * Nullable, unlike the other flags: null is a third state that equals only another null and
     * contributes 0 to the hash.
     */
    public final Boolean fullScreenIntent;
    public final boolean autostartConfirmed;

    public PermissionGrants(
            boolean sms,
            boolean readSms,
            boolean notification,
            boolean overlay,
            boolean batteryExempt,
            Boolean fullScreenIntent,
            boolean autostartConfirmed) {
        this.sms = sms;
        this.readSms = readSms;
        this.notification = notification;
        this.overlay = overlay;
        this.batteryExempt = batteryExempt;
        this.fullScreenIntent = fullScreenIntent;
        this.autostartConfirmed = autostartConfirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionGrants)) return false;
        PermissionGrants that = (PermissionGrants) other;
        if (this.sms != that.sms) return false;
        if (this.readSms != that.readSms) return false;
        if (this.notification != that.notification) return false;
        if (this.overlay != that.overlay) return false;
        if (this.batteryExempt != that.batteryExempt) return false;
        // autostartStatus 恒为 null
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullScreenIntent, that.fullScreenIntent)) return false;
        if (this.autostartConfirmed != that.autostartConfirmed) return false;
        return true;
    }

    /**
     * Every field compared in equals feeds the hash, in declaration order, which keeps equal
     * snapshots at equal hash codes.
     */
    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.sms) * 31;
        h = HashCombiner.combine(h, this.readSms, 31);
        h = HashCombiner.combine(h, this.notification, 31);
        h = HashCombiner.combine(h, this.overlay, 31);
        h = HashCombiner.combine(h, this.batteryExempt, 961);
        // Null adds 0 while false and true add Boolean's 1237 and 1231, so the three states of
        // fullScreenIntent give different sums before the final multiply by 31.
        h = (h + (this.fullScreenIntent == null ? 0 : this.fullScreenIntent.hashCode())) * 31;
        h = h + Boolean.hashCode(this.autostartConfirmed);
        return h;
    }

    /**
     * A missing fullScreenIntent prints as "null" through string concatenation.
     */
    @Override
    public final String toString() {
        return "PermissionGrants(sms=" + this.sms
            + ", readSms=" + this.readSms
            + ", notification=" + this.notification
            + ", overlay=" + this.overlay
            + ", batteryExempt=" + this.batteryExempt
            + ", autostartStatus=null, fullScreenIntent=" + this.fullScreenIntent
            + ", autostartConfirmed=" + this.autostartConfirmed + ")";
    }
}
