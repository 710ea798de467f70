/*
 * Holds the rules screen state in one MutableStateFlow and turns each user edit into a new
 * immutable RulesState. Per-rule edits go through updateRule, which maps the current rule list and
 * hands the result to saveList. saveList launches a RulesSaver coroutine on the repository and
 * publishes the new list at once. Global edits go through updateAll, which launches a
 * SettingsSaveJob instead of touching the list. startLoading marks the state and launches the
 * loader, and applyList publishes a loaded list with the entitlement read from sessionProvider,
 * while setMessage and clearMessage set and clear the pending notice for the VIP guide.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telritec.pingtext.core.AlertLevel;
import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.rules.MatchMode;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.entitlements.VipRole;
import com.telritec.pingtext.core.rules.MatcherType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AlertSoundViewModel {

    /**
     * Target of every RulesSaver launched by saveList.
     */
    public final TaggedHolder repository;

    /**
     * The methods shown here never read it directly; they only store it.
     */
    public final SettingsInitializer settingsRepository;

    /**
     * Called on each applyList to get the current EntitlementState; unlike the other arguments it
     * is not checked for null in the constructor.
     */
    public final Function0 sessionProvider;

    /**
     * Every coroutine this class starts, whether loading, saving rules or saving settings, is
     * launched in this scope.
     */
    public final CoroutineScope scope;

    public final MutableStateFlow<RulesState> uiState;

    /**
     * The same flow object as uiState, not a copy, so a write through either is seen through both.
     */
    public final MutableStateFlow<RulesState> state;

    public AlertSoundViewModel(TaggedHolder repository, SettingsInitializer settingsRepository, Function0 sessionProvider, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.sessionProvider = sessionProvider;
        this.scope = scope;
        // Starts with no rules, the FREE role, the DEFAULT entitlement, the fourth flag true, no
        // VIP, default settings and no pending notice; applyList later sets that fourth flag
        // false.
        this.uiState = StateFlowKt.MutableStateFlow(new RulesState(CollectionsKt.emptyList(), VipRole.FREE, EntitlementState.DEFAULT, true, false, new AlertSettings2(), false, ""));
        this.state = this.uiState;
    }

    /**
     * Publishes a loaded rule list and its settings. The entitlement is read again from
     * sessionProvider, the VIP flag is true for any role but FREE, and the fourth flag goes false.
     * The two notice fields are carried over from the current state, so a pending notice survives
     * a reload.
     */
    public static final void applyList(AlertSoundViewModel alertSoundViewModel, List list, AlertSettings2 alertSettings2) {
        EntitlementState ent = (EntitlementState) alertSoundViewModel.sessionProvider.invoke();
        VipRole role = ent.role;
        boolean isVip = role != VipRole.FREE;
        RulesState rulesState = (RulesState)alertSoundViewModel.uiState.getValue();
        RulesState rulesState2 = new RulesState(
                list,
                role,
                ent,
                false,
                isVip,
                alertSettings2,
                rulesState.upgradeDialogShown,
                rulesState.upgradeFeature
        );
        alertSoundViewModel.uiState.setValue(rulesState2);
    }

    /**
     * Follows the Kotlin default-argument convention: bit 4 of i replaces customUri with null and
     * bit 8 replaces requestPicker with false. chooseSound passes 4 for a custom file (no uri,
     * picker wanted), 8 for a preset (uri kept, no picker) and 12 to reset both. A null ruleId
     * changes the global setting through updateAll; otherwise only the named rule changes.
     */
    public static void assignSound(AlertSoundViewModel vm, String ruleId, SoundSource source, String customUri, boolean requestPicker, int i) {
        if ((i & 4) != 0) {
            customUri = null;
        }
        if ((i & 8) != 0) {
            requestPicker = false;
        }
        // Only forces a null check of vm.
        vm.getClass();
        if (ruleId == null) {
            vm.updateAll(new SoundSourceUpdater(source, customUri, requestPicker, 0));
        } else {
            vm.updateRule(ruleId, new SoundSourceUpdater(source, customUri, requestPicker, 1));
        }
    }

    public final void startLoading() {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        // Mask 247 clears only bit 3, so only the fourth field is replaced, with true, and every
        // other field is kept; the state is published before the loader is launched.
        RulesState rulesState2 = RulesState.copy(rulesState, null, true, false, null, 247);
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.setValue(rulesState2);

        // The loading work runs as a coroutine on scope, so this method returns before it
        // finishes.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadListLambdaKt.loadListLambda(this, cont));
    }

    /**
     * A null ruleId resets the global sound through updateAll; otherwise only the named rule is
     * changed.
     */
    public final void resetSound(String ruleId) {
        if (ruleId == null) {
            updateAll(new AppCallbacks(17));
        } else {
            updateRule(ruleId, new AppCallbacks(15));
        }
    }

    /**
     * Changes the type of one rule's sender matcher to target, for example from SENDER_EXACT to
     * SENDER_PREFIX. Nothing happens when no rule has the id or when the rule is not a
     * single-sender rule.
     */
    public final void setMatcherTarget(String id, MatcherType target) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(target, "target");

        // The first rule with the id decides whether the edit is allowed.
        Iterable list = ((RulesState)this.uiState.getValue()).rules;
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AlertRule)obj).getId(), id)) {
                break;
            }
        }
        AlertRule alertRule = (AlertRule)obj;
        if (alertRule == null) {
            return;
        }

        SenderRuleUtils.INSTANCE.getClass();
        if (!SenderRuleUtils.isSingleSenderRule(alertRule)) {
            return;
        }

        // The list is rebuilt rather than edited in place, so saveList publishes a new list
        // object.
        ArrayList dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            AlertRule rule = (AlertRule)next;
            if (Intrinsics.areEqual(rule.getId(), id)) {
                SenderRuleUtils.INSTANCE.getClass();
                List matchers = rule.getMatchers();
                Iterator it2 = matchers.iterator();
                int i = 0;
                // Finds the index of the first SENDER_EXACT or SENDER_PREFIX matcher; the index is
                // -1 when there is none, and the rule is then kept as it is.
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    RuleMatcher matcher = (RuleMatcher)it2.next();
                    if (matcher.getType() == MatcherType.SENDER_EXACT || matcher.getType() == MatcherType.SENDER_PREFIX) {
                        break;
                    }
                    i++;
                }

                if (i >= 0) {
                    // The matcher list is copied before the one entry is replaced, so the old
                    // rule's list is left as it was.
                    List newMatchers = CollectionsKt.toMutableList((java.util.Collection) rule.getMatchers());
                    RuleMatcher senderMatcher = (RuleMatcher)newMatchers.get(i);
                    newMatchers.set(i, RuleMatcher.withType(senderMatcher, target));
                    // Mask 32759 (0x7FF7) clears only bit 3, the matchers position in AlertRule's
                    // constructor order (id, name, enabled, matchers, ...), so only the matchers
                    // are replaced.
                    rule = AlertRule.copy(rule, false, newMatchers, null, null, null, null, null, null, null, null, null, 32759);
                }
            }
            dest.add(rule);
        }
        // The list is saved even when no matcher changed.
        saveList(dest);
    }

    public final void setMessage(String s) {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        // Mask 63 clears bits 6 and 7, so only the last two fields change: the flag goes true and
        // s becomes the pending notice.
        RulesState rulesState2 = RulesState.copy(rulesState, null, false, true, s, 63);
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.setValue(rulesState2);
    }

    public final void clearMessage() {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        // Uses the same mask as setMessage, resetting the flag to false and the notice text to an
        // empty string.
        RulesState rulesState2 = RulesState.copy(rulesState, null, false, false, "", 63);
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.setValue(rulesState2);
    }

    /**
     * Returns the outcome for the caller: NEEDS_PICKER when a file must still be picked,
     * VIP_REQUIRED when the role forbids custom audio, REJECTED when the choice can't be applied,
     * and APPLIED otherwise.
     */
    public final ChooseResult chooseSound(RingtoneItem choice, String ruleId) {
        Intrinsics.checkNotNullParameter(choice, "choice");

        if (choice == RingtoneItem.CUSTOM_SAF) {
                VipRole role = ((RulesState)this.uiState.getValue()).role;
            Intrinsics.checkNotNullParameter(role, "role");
            // Any role but FREE may pick its own file; the sound becomes CUSTOM_FILE with no uri
            // yet, and a picker is requested.
            if (role != VipRole.FREE) {
                assignSound(this, ruleId, SoundSource.CUSTOM_FILE, null, true, 4);
                return ChooseResult.NEEDS_PICKER;
            }
            setMessage("custom_audio");
            return ChooseResult.VIP_REQUIRED;
        }

        SoundChoiceMapper.INSTANCE.getClass();
        // The three built-in items map to preset ids. The preset's resource uri from SoundPresets
        // is stored as a CUSTOM_FILE sound, and a preset without a uri rejects the choice.
        String id = (String) ((Map) SoundChoiceMapper.builtinSounds).get(choice);
        if (id != null) {
            SoundPresets.INSTANCE.getClass();
            String uri = SoundPresets.uriFor(id);
            if (uri == null) {
                return ChooseResult.REJECTED;
            }
            assignSound(this, ruleId, SoundSource.CUSTOM_FILE, uri, false, 8);
            return ChooseResult.APPLIED;
        }

        // The remaining items are chosen by enum ordinal: 1 sets PHONE_RINGTONE, 2 sets
        // NOTIFICATION_SOUND, and any other ordinal except 0 is rejected.
        int ordinal = choice.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return ChooseResult.REJECTED;
                }
                assignSound(this, ruleId, SoundSource.NOTIFICATION_SOUND, null, false, 12);
            } else {
                assignSound(this, ruleId, SoundSource.PHONE_RINGTONE, null, false, 12);
            }
        } else {
            // Ordinal 0 applies only to a single rule; with a null ruleId there is nothing to
            // change and the choice is rejected.
            if (ruleId == null) {
                return ChooseResult.REJECTED;
            }
            updateRule(ruleId, new AppCallbacks(16));
        }
        return ChooseResult.APPLIED;
    }

    public final void saveList(ArrayList list) {
        // Persisting runs in a coroutine while the new list is published immediately, so the
        // screen does not wait for storage.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RulesSaver(this.repository, list, null));

        RulesState rulesState = (RulesState)this.uiState.getValue();
        // Mask 254 clears only bit 0, replacing just the rule list.
        RulesState rulesState2 = RulesState.copy(rulesState, list, false, false, null, 254);
        MutableStateFlow stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.setValue(rulesState2);
    }

    /**
     * Applies update to every rule whose id equals ruleId and keeps the others in order; an
     * unknown id still saves the unchanged list.
     */
    public final void updateRule(String ruleId, Function1 update) {
        Iterable list = ((RulesState)this.uiState.getValue()).rules;
        ArrayList dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            AlertRule rule = (AlertRule)next;
            if (Intrinsics.areEqual(rule.getId(), ruleId)) {
                rule = (AlertRule)update.invoke(rule);
            }
            dest.add(rule);
        }
        saveList(dest);
    }

    public final void updateAll(Function1 update) {
        // Global edits go to the settings job rather than the rule list, so uiState is not changed
        // here.
        SettingsSaveJob job = new SettingsSaveJob(update, this);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> job.invoke(cont));
    }

    // ---- Members the Kotlin RulesScreen calls: each changes one rule through updateRule or the global settings through updateAll.

    public final void setRuleEnabled(AlertRule rule, boolean enabled) {
        updateRule(rule.getId(), new FlagEvent(0, enabled));
    }

    /** The floating-window duration override in seconds; null follows the global setting. */
    public final void setOverlaySeconds(AlertRule rule, Integer seconds) {
        // Mask 0x7F7F clears bit 7, the overlaySeconds position, so only that override is
        // replaced; a null seconds value is stored as null.
        updateRule(rule.getId(), r -> AlertRule.copy((AlertRule) r, false, null, null, seconds, null, null, null, null, null, null, null, 0x7F7F));
    }

    /** The red-light duration override in seconds; null follows the global setting. */
    public final void setRedGlowSeconds(AlertRule rule, Integer seconds) {
        // Mask 0x7EFF clears bit 8, the redGlowSeconds position.
        updateRule(rule.getId(), r -> AlertRule.copy((AlertRule) r, false, null, null, null, seconds, null, null, null, null, null, null, 0x7EFF));
    }

    public final void setSound(AlertRule rule, Boolean on) {
        updateRule(rule.getId(), new TextStyleUpdater(0, on));
    }

    public final void setVibrate(AlertRule rule, Boolean on) {
        updateRule(rule.getId(), new TextStyleUpdater(2, on));
    }

    public final void setRedGlow(AlertRule rule, Boolean on) {
        updateRule(rule.getId(), new TextStyleUpdater(1, on));
    }

    public final void setVibrationPreset(AlertRule rule, VibrationPreset preset) {
        // Mask 0x5FFF clears bit 13, the vibrationPreset position.
        updateRule(rule.getId(), r -> AlertRule.copy((AlertRule) r, false, null, null, null, null, null, null, null, null, preset, null, 0x5FFF));
    }

    public final void setMatchMode(AlertRule rule, MatchMode mode) {
        // Mask 0x7FEF clears bit 4, the matchMode position.
        updateRule(rule.getId(), r -> AlertRule.copy((AlertRule) r, false, null, mode, null, null, null, null, null, null, null, null, 0x7FEF));
    }

    /** AlertRule.copy always keeps the level, so the rule is rebuilt with the new one. */
    public final void setLevel(AlertRule rule, AlertLevel level) {
        updateRule(rule.getId(), o -> {
            AlertRule r = (AlertRule) o;
            // Every field except the level is passed through from r in constructor order.
            return new AlertRule(r.getId(), r.getName(), r.isEnabled(), r.getMatchers(), r.getMatchMode(), level, r.isBuiltin(), r.getOverlaySeconds(), r.getRedGlowSeconds(),
                    r.getSoundEnabled(), r.getSoundSource(), r.getCustomSoundUri(), r.getVibrationEnabled(), r.getVibrationPreset(), r.getRedGlowEnabled());
        });
    }

    /** Keeps read access to the picked file across restarts, then stores it as the rule's own sound. */
    public final void setCustomAudio(Context context, String ruleId, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException ignored) {
            // Not every provider grants persistable access; the uri is stored either way.
        }
        // A null ruleId stores the uri string through updateAll; otherwise the uri is stored on
        // the named rule only.
        if (ruleId == null) {
            updateAll(new AlertRuleLambda(uri.toString(), 0));
        } else {
            updateRule(ruleId, new AlertRuleLambda(uri.toString(), 1));
        }
    }

    public final void removeMatcher(AlertRule rule, MatcherType type, String value) {
        updateRule(rule.getId(), o -> {
            AlertRule r = (AlertRule) o;
            ArrayList kept = new ArrayList();
            for (RuleMatcher m : r.getMatchers()) {
                // Removing a SENDER_EXACT matcher also removes a SENDER_PREFIX matcher with the
                // same value, so a sender is removed whichever way it matches; other types must
                // match exactly. Values are compared with case-sensitive equals.
                boolean sameKind = type == MatcherType.SENDER_EXACT ? (m.getType() == MatcherType.SENDER_EXACT || m.getType() == MatcherType.SENDER_PREFIX) : m.getType() == type;
                if (!(sameKind && m.getValue().equals(value))) kept.add(m);
            }
            // Mask 0x7FF7 replaces only the matchers; when nothing matched, the rule is saved with
            // the same matchers.
            return AlertRule.copy(r, false, kept, null, null, null, null, null, null, null, null, null, 0x7FF7);
        });
    }

    /** A built-in rule stays and the VIP guide explains why. */
    public final void deleteRule(AlertRule rule) {
        if (rule.isBuiltin()) {
            setMessage("builtin");
            return;
        }
        ArrayList kept = new ArrayList();
        // Every rule with the same id is dropped, and the list is read from the current state
        // rather than from the rule passed in.
        for (AlertRule r : ((RulesState) this.uiState.getValue()).rules) {
            if (!Intrinsics.areEqual(r.getId(), rule.getId())) kept.add(r);
        }
        saveList(kept);
    }

    /** Keywords need a role that allows them; blank input is ignored. */
    public final void addKeyword(AlertRule rule, String keyword) {
        EntitlementState ent = ((RulesState) this.uiState.getValue()).entitlement;
        // With an allowed role, a blank keyword does nothing; without one, the upgrade notice is
        // shown even for a blank keyword.
        if (ent.resolveRoleState().allowed && !kotlin.text.StringsKt.isBlank(keyword)) {
            updateRule(rule.getId(), new AlertRuleLambda(keyword, 2));
        } else if (!ent.resolveRoleState().allowed) {
            setMessage("upgrade_required");
        }
    }

    /** Regexes need a role that allows them; a blank or invalid pattern is ignored. */
    public final void addRegex(AlertRule rule, String pattern, boolean caseSensitive) {
        EntitlementState ent = ((RulesState) this.uiState.getValue()).entitlement;
        // This gate reads the enabled field of the resolved role state.
        if (!ent.resolveRoleState().enabled) {
            setMessage("upgrade_required");
            return;
        }
        if (kotlin.text.StringsKt.isBlank(pattern)) return;
        try {
            // Compiles the pattern only to reject invalid syntax; the value stored is the trimmed
            // pattern.
            java.util.regex.Pattern.compile(pattern);
        } catch (java.util.regex.PatternSyntaxException e) {
            return;
        }
        updateRule(rule.getId(), r -> SenderRuleUtils.withMatchers((AlertRule) r, new RuleMatcher(MatcherType.REGEX, pattern.trim(), caseSensitive)));
    }

    /**
     * Adds a custom sender rule "custom_" + number. Blank, invalid or duplicate input adds nothing
     * and returns false; past the role's quota the VIP guide opens with vip_expired,
     * upgrade_required or quota_reached.
     */
    public final boolean addSender(String input) {
        String normalized = SenderRuleUtils.normalizePhoneNumber(input);
        // When normalisation gives null, nothing is added.
        if (normalized == null) return false;
        RulesState current = (RulesState) this.uiState.getValue();
        // The id is built from the normalised number, so two inputs that normalise to the same
        // string give the same custom_ id and the second is refused as a duplicate.
        String ruleId = "custom_".concat(normalized);
        for (AlertRule r : current.rules) {
            if (r.getId().equals(ruleId)) return false;
        }
        EntitlementState ent = current.entitlement;
        // Compares the current rule count with the role's limit. An expired VIP (declared role not
        // FREE) gets its notice before the FREE and quota cases are checked.
        if (current.ruleCount() >= ent.resolveRoleState().limit) {
            if (ent.expired && ent.declaredRole != VipRole.FREE) {
                setMessage("vip_expired");
            } else if (ent.role == VipRole.FREE) {
                setMessage("upgrade_required");
            } else {
                setMessage("quota_reached");
            }
            return false;
        }
        // The matcher type is chosen from the normalised value, and the match is not
        // case-sensitive.
        RuleMatcher matcher = new RuleMatcher(SenderRuleUtils.senderMatchType(normalized), normalized, false);
        // Mask 32672 (0x7FA0) leaves bits 0 to 4 and 6 clear, so id, name, enabled, matchers,
        // matchMode and builtin are taken as given, while the level and every per-rule override
        // use AlertRule's defaults.
        AlertRule rule = new AlertRule(ruleId, "\u53d1\u4ef6\u4eba ".concat(normalized), true, CollectionsKt.listOf(matcher), MatchMode.ANY, null, false, null, null, null, null,
                null, null, null, null, 32672, null);
        // The new rule goes at the end of a copy of the current list.
        ArrayList list = new ArrayList(current.rules);
        list.add(rule);
        saveList(list);
        return true;
    }

    public final void setGlobalSound(boolean on) {
        updateAll(new FlagEvent(3, on));
    }

    public final void setGlobalVibrate(boolean on) {
        updateAll(new FlagEvent(2, on));
    }

    public final void setGlobalRedGlow(boolean on) {
        updateAll(new FlagEvent(1, on));
    }
}
