package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.VipRole;
import app.core.EZ;
import app.core.at;

/**
 * Holds the account screen's UI state. publishState rebuilds it from the entitlement state and the
 * login flag.
 */
public final class AccountStateHolder {
    public final AuthSessionManager repository;
    public final ProviderHandle scope;
    public final ActionLambda3 formatter;
    public final StateHolder2 mutableState;
    public final StateHolder2 state;

    public AccountStateHolder(AuthSessionManager authSessionManager, ProviderHandle providerHandle, ActionLambda3 actionLambda3) {
        Intrinsics.checkNotNullParameter(providerHandle, "scope");
        this.repository = authSessionManager;
        this.scope = providerHandle;
        this.formatter = actionLambda3;
        StateHolder2 createState = at.I(new AccountUiState(false, null, null, null, false, null, null, false, false, false, null, null, false, 0x3fff));
        // mutableState and state are the same holder, so readers of state see every publish.
        this.mutableState = createState;
        this.state = createState;
        // Publishes once before any background work, so the screen starts from stored values.
        publishState(authSessionManager.vipStateRepository.currentState(), authSessionManager.isLoggedIn());
        if (authSessionManager.isLoggedIn()) {
            // Only a logged-in session launches the save task.
            CoroutineLauncher.launch$default(providerHandle, null, null, new SaveSessionContinuation(this, null), 3);
        }
    }

    public final void publishState(EntitlementState entitlementState, boolean loggedIn) {
        AuthSessionManager authSessionManager = this.repository;
        // When logged out, an empty summary is used so that cached email and password flags are
        // not shown.
        AccountSummary accountSummary = loggedIn ? authSessionManager.cachedState : new AccountSummary();
        String string = authSessionManager.vipStateRepository.preferences.getString("account_phone", null);
        // A stored phone for which EZ.bl is true is treated as absent.
        if (string != null && EZ.bl(string)) {
            string = null;
        }
        String str;
        if (string != null) {
            str = EZ.fl(string).toString();
            // Mask the middle of the phone number, keeping the first 3 and last 4 characters
            if (str.length() >= 7) {
                // An 11-character number stays 11 long: 3 characters kept, 4 asterisks, 4
                // characters kept. Values shorter than 7 characters are shown unmasked.
                str = EZ.el(3, str) + "****" + EZ.e1(4, str);
            }
        } else {
            str = null;
        }
        if (str == null) {
            // The UI state always gets a string for the phone, never null.
            str = "";
        }
        VipRole vipRole = entitlementState.role;
        VipRoleCatalog.INSTANCE.getClass();
        String roleLabel = VipRoleCatalog.getRoleLabel(vipRole);
        VipRole developerRole = VipRole.DEVELOPER;
        boolean developerVerified = entitlementState.developerVerified;
        VipRole vipRole2 = entitlementState.role;
        String roleStateLabel = entitlementState.resolveRoleState().label;
        Number expiresAt = entitlementState.vipExpiresAt;
        String expiryText;
        // Only a positive expiry is formatted. A null or zero expiry gives no expiry text.
        if (expiresAt != null && expiresAt.longValue() > 0L) {
            expiryText = (String) this.formatter.invoke(expiresAt);
        } else {
            expiryText = null;
        }
        String sourceNote;
        // Only the offline-cache and local-mock sources get a note. Every other source shows none.
        switch (entitlementState.source) {
            case CACHE_OFFLINE:
                sourceNote = "离线缓存档位（联网后自动校准）";
                break;
            case LOCAL_MOCK:
                sourceNote = "本地内测模式";
                break;
            default:
                sourceNote = null;
                break;
        }
        // The developer flag and the role state label both need the DEVELOPER role together with
        // developerVerified. Otherwise the flag is false and the label is null.
        AccountUiState accountUiState = new AccountUiState(loggedIn, str, roleLabel, vipRole, vipRole2 == developerRole && developerVerified, (vipRole2 == developerRole && developerVerified) ? roleStateLabel : null, expiryText, entitlementState.expired, entitlementState.inGrace, entitlementState.rulesRetainedLocked, sourceNote, accountSummary.email, accountSummary.hasPassword, 2048);
        StateHolder2 stateHolder2 = this.mutableState;
        stateHolder2.getClass();
        stateHolder2.compareAndSet(null, accountUiState);
    }

    /**
     * When logged out, this publishes the defaults and starts nothing. Otherwise it publishes a
     * copy of the current state made with flag true, then launches the refresh task.
     */
    public final void refresh() {
        if (!this.repository.isLoggedIn()) {
            publishState(EntitlementState.DEFAULT, false);
            return;
        }
        StateHolder2 stateHolder2 = this.mutableState;
        AccountUiState accountUiState = (AccountUiState) stateHolder2.getValue();
        AccountUiState copy = AccountUiState.copy(accountUiState, true);
        stateHolder2.getClass();
        stateHolder2.compareAndSet(null, copy);
        CoroutineLauncher.launch$default(this.scope, null, null, new AccountRefreshTask(this, null), 3);
    }
}
