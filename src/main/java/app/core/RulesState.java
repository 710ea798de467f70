package app.core;

import com.telritec.pingtext.core.entitlements.VipRole;

import java.util.List;

/** The rules screen's state: the rule list, the entitlement it is shown under, global settings and the VIP guide. */
public final class RulesState {
    public final List<AlertRule> rules;
    public final VipRole role;
    public final EntitlementState entitlement;
    public final boolean loading;
    public final boolean isVip;
    public final AlertSettings2 globalSettings;
    public final boolean upgradeDialogShown;
    public final String upgradeFeature;

    public RulesState(List rules, VipRole role, EntitlementState entitlement, boolean loading, boolean isVip, AlertSettings2 globalSettings, boolean upgradeDialogShown, String upgradeFeature) {
        this.rules = rules;
        this.role = role;
        this.entitlement = entitlement;
        this.loading = loading;
        this.isVip = isVip;
        this.globalSettings = globalSettings;
        this.upgradeDialogShown = upgradeDialogShown;
        this.upgradeFeature = upgradeFeature;
    }

    /** A set bit keeps the field: 1 rules, 8 loading, 64 upgradeDialogShown, 128 upgradeFeature (the others are always kept). */
    public static RulesState copy(RulesState s, List rules, boolean loading, boolean upgradeDialogShown, String upgradeFeature, int keep) {
        return new RulesState((keep & 1) != 0 ? s.rules : rules, s.role, s.entitlement, (keep & 8) != 0 ? s.loading : loading, s.isVip, s.globalSettings,
                (keep & 64) != 0 ? s.upgradeDialogShown : upgradeDialogShown, (keep & 128) != 0 ? s.upgradeFeature : upgradeFeature);
    }

    /** The custom (not built-in) rules, which the sender quota counts. */
    public final int ruleCount() {
        int n = 0;
        for (AlertRule rule : rules) {
            if (!rule.isBuiltin()) n++;
        }
        return n;
    }
}
