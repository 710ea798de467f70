/*
 * Turns the session manager's entitlement and account data into an AccountUiState and publishes it
 * through a state flow. publishState is the one place that builds that state: it reads the phone
 * from preferences and the email and password flag from the cached summary. The constructor,
 * refresh, signOut and resetResetEmailState all go through it. Work that is not purely local runs
 * as coroutines launched in the supplied scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.VipRole;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountStateHolder {
    public final AuthSessionManager repository;
    public final CoroutineScope scope;
    /**
     * Turns a positive expiry timestamp into display text; its result is cast to String.
     */
    public final Function1 formatter;
    public final MutableStateFlow<AccountUiState> mutableState;
    /**
     * Same object as mutableState.
     */
    public final MutableStateFlow<AccountUiState> state;

    public AccountStateHolder(AuthSessionManager authSessionManager, CoroutineScope scope, Function1 actionLambda3) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.repository = authSessionManager;
        this.scope = scope;
        this.formatter = actionLambda3;
        // A placeholder state goes in first so the flow always holds a value, and publishState
        // replaces it at once; a refresh coroutine is launched only when logged in.
        MutableStateFlow<AccountUiState> createState = StateFlowKt.MutableStateFlow(new AccountUiState(false, null, null, null, false, null, null, false, false, false, null, null, false, 0x3fff));
        this.mutableState = createState;
        this.state = createState;
        publishState(authSessionManager.getVipStateRepository().currentState(), authSessionManager.isLoggedIn());
        if (authSessionManager.isLoggedIn()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveSessionContinuationKt.refreshVipStateTask(this));
        }
    }

    public final void publishState(EntitlementState entitlementState, boolean loggedIn) {
        AuthSessionManager authSessionManager = this.repository;
        // When logged out, a fresh AccountSummary is used, so email and password flag come from
        // its defaults rather than a previous session.
        AccountSummary accountSummary = loggedIn ? authSessionManager.getCachedState() : new AccountSummary();
        String string = authSessionManager.getVipStateRepository().prefs.getString("account_phone", null);
        if (string != null && StringsKt.isBlank(string)) {
            string = null;
        }
        String str;
        if (string != null) {
            str = StringsKt.trim((CharSequence) string).toString();
            // Mask the middle of the phone number, keeping the first 3 and last 4 characters
            if (str.length() >= 7) {
                // Example: "12345678901" becomes "123****8901"; a blank stored value ends as "",
                // and one shorter than 7 characters is shown unmasked.
                str = StringsKt.take(str, 3) + "****" + StringsKt.takeLast(str, 4);
            }
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        VipRole vipRole = entitlementState.role;
        VipRoleCatalog.INSTANCE.getClass();
        String roleLabel = VipRoleCatalog.getRoleLabel(vipRole);
        VipRole developerRole = VipRole.DEVELOPER;
        boolean developerVerified = entitlementState.developerVerified;
        VipRole vipRole2 = entitlementState.role;
        String roleStateLabel = roleLabel;
        Number expiresAt = entitlementState.vipExpiresAt;
        String expiryText;
        // Only a positive timestamp is formatted; null, 0 or a negative value leaves the expiry
        // text null.
        if (expiresAt != null && expiresAt.longValue() > 0L) {
            expiryText = (String) this.formatter.invoke(expiresAt);
        } else {
            expiryText = null;
        }
        String sourceNote;
        // Offline-cache and local-mock sources each get a fixed note; any other source gets none.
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
        // The developer flag, and the role label repeated as the developer label, are set only for
        // role DEVELOPER with developerVerified true; otherwise the flag is false and that label
        // is null.
        AccountUiState accountUiState = new AccountUiState(loggedIn, str, roleLabel, vipRole, vipRole2 == developerRole && developerVerified, (vipRole2 == developerRole && developerVerified) ? roleStateLabel : null, expiryText, entitlementState.expired, entitlementState.inGrace, entitlementState.rulesRetainedLocked, sourceNote, accountSummary.email, accountSummary.hasPassword, 2048);
        MutableStateFlow stateHolder2 = this.mutableState;
        stateHolder2.getClass();
        stateHolder2.setValue(accountUiState);
    }

    public final void refresh() {
        // When logged out, refresh only republishes the default state and launches nothing.
        if (!this.repository.isLoggedIn()) {
            publishState(EntitlementState.DEFAULT, false);
            return;
        }
        MutableStateFlow stateHolder2 = this.mutableState;
        AccountUiState accountUiState = (AccountUiState) stateHolder2.getValue();
        // Sets the same copy flag that clearError resets with false, before the coroutine is
        // launched.
        AccountUiState copy = AccountUiState.copy(accountUiState, true);
        stateHolder2.getClass();
        stateHolder2.setValue(copy);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveSessionContinuationKt.refreshVipStateTask(this));
    }

    /** Log out: the session and its account cache are cleared and the logged-out state shown. */
    public final void signOut() {
        this.repository.getVipStateRepository().clear();
        this.repository.setCachedState(new AccountSummary());
        publishState(EntitlementState.DEFAULT, false);
    }

    /** Keeps the nickname on this device; returns null when it is kept, else why it is refused. */
    public final String updateNickname(String nickname) {
        // Only emptiness is checked, so a name made of spaces passes; length counts UTF-16 units,
        // so 20 is accepted and 21 rejected.
        if (nickname.isEmpty()) {
            return "昵称不能为空";
        }
        if (nickname.length() > 20) {
            return "昵称最多 20 个字";
        }
        this.repository.getVipStateRepository().prefs.edit().putString("account_nickname", nickname).apply();
        return null;
    }

    /** After the change-email screen closes: shows the e-mail the session now holds. */
    public final void resetResetEmailState() {
        // Rebuilds the whole state from the stored entitlement state and login flag.
        publishState(this.repository.getVipStateRepository().currentState(), this.repository.isLoggedIn());
    }

    public final void clearError() {
        this.mutableState.setValue(AccountUiState.copy((AccountUiState) this.mutableState.getValue(), false));
    }

    /** Deletes the account on the backend (confirm = the phone's last four digits); done gets the result. */
    public final void deleteAccount(String confirm, Function1 done) {
        // Returns at once; the work and the call to done happen in the task from
        // deleteAccountTask.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveSessionContinuationKt.deleteAccountTask(this, confirm, done));
    }
}
