package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.entitlements.VipRole;
import com.telritec.pingtext.core.rules.MatcherType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the rule list and alert settings as one RulesState. Every change builds a new RulesState
 * and pushes it into uiState. The state field is the same holder, shown to readers.
 */
public final class AlertSoundViewModel {

    public final TaggedHolder repository;

    public final SettingsInitializer settingsRepository;

    public final DeviceInfoSupplier sessionProvider;

    public final CoroutineScopeHolder scope;

    public final StateHolder2 uiState;

    public final StateHolder2 state;

    public AlertSoundViewModel(TaggedHolder repository, SettingsInitializer settingsRepository, DeviceInfoSupplier sessionProvider, CoroutineScopeHolder scope) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.sessionProvider = sessionProvider;
        this.scope = scope;
        // Starts in the loading state with the FREE role and default entitlement, before any list
        // has been loaded.
        this.uiState = StateHolderFactory.create(new RulesState(DefaultsHolder.INSTANCE, VipRole.FREE, EntitlementState.DEFAULT, true, false, new AlertSettings2(false, false, false, null, null, null, null, false, 0, 0, null, null, false, 8191, null), false, ""));
        this.state = this.uiState;
    }

    /**
     * Replaces the list, role, entitlement and settings, and clears loading. The upgrade dialog
     * fields are copied from the current state, so a reload does not dismiss an open dialog.
     */
    public static final void applyList(AlertSoundViewModel alertSoundViewModel, List list, AlertSettings2 alertSettings2) {
        EntitlementState ent = (EntitlementState) alertSoundViewModel.sessionProvider.invoke();
        VipRole role = ent.role;
        EntitlementPolicy.INSTANCE.getClass();
        // VIP status is taken from whether the entitlement tier is paid, not from the role.
        boolean isVip = ent.tier().paid;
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
        alertSoundViewModel.uiState.updateState(null, rulesState2);
    }

    /**
     * Bit 4 of i drops customUri and bit 8 forces requestPicker to false, so 12 clears both. A
     * null ruleId changes the global settings. Otherwise only rules with that id change.
     */
    public static void assignSound(AlertSoundViewModel vm, String ruleId, SoundSource source, String customUri, boolean requestPicker, int i) {
        if ((i & 4) != 0) {
            customUri = null;
        }
        if ((i & 8) != 0) {
            requestPicker = false;
        }
        vm.getClass();
        if (ruleId == null) {
            vm.updateAll(new SoundSourceUpdater(source, customUri, requestPicker, 0));
        } else {
            vm.updateRule(ruleId, new SoundSourceUpdater(source, customUri, requestPicker, 1));
        }
    }

    public final void startLoading() {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        RulesState rulesState2 = RulesState.copy(rulesState, null, true, false, null, 247);
        StateHolder2 stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.updateState(null, rulesState2);

        LoadListLambda load = new LoadListLambda(this, null);
        CoroutineLauncher.launch(this.scope, null, null, load, 3);
    }

    public final void resetSound(String ruleId) {
        if (ruleId == null) {
            updateAll(new AppCallbacks(17));
        } else {
            updateRule(ruleId, new AppCallbacks(15));
        }
    }

    /**
     * Does nothing if no rule has this id or the rule is not a single-sender rule. Other rules
     * pass through unchanged and the list order is kept.
     */
    public final void setMatcherTarget(String id, MatcherType target) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(target, "target");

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

        ArrayList dest = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            AlertRule rule = (AlertRule)next;
            if (Intrinsics.areEqual(rule.getId(), id)) {
                SenderRuleUtils.INSTANCE.getClass();
                List matchers = rule.getMatchers();
                Iterator it2 = matchers.iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        // No SENDER_EXACT or SENDER_PREFIX matcher was found, so the rule is saved
                        // unchanged.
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
                    List newMatchers = CollectionUtils.toMutableList(rule.getMatchers());
                    RuleMatcher senderMatcher = (RuleMatcher)newMatchers.get(i);
                    // Only the first sender matcher is retyped. Later sender matchers keep their
                    // type.
                    newMatchers.set(i, RuleMatcher.withType(senderMatcher, target));
                    rule = AlertRule.copy(rule, false, newMatchers, null, null, null, null, null, null, null, null, null, 32759);
                }
            }
            dest.add(rule);
        }
        saveList(dest);
    }

    /**
     * Sets the flag and text that chooseSound uses to report a VIP-only choice, for example
     * "custom_audio".
     */
    public final void setMessage(String s) {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        RulesState rulesState2 = RulesState.copy(rulesState, null, false, true, s, 63);
        StateHolder2 stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.updateState(null, rulesState2);
    }

    public final void clearMessage() {
        RulesState rulesState = (RulesState)this.uiState.getValue();
        RulesState rulesState2 = RulesState.copy(rulesState, null, false, false, "", 63);
        StateHolder2 stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.updateState(null, rulesState2);
    }

    /**
     * A custom file needs a non-FREE role and returns NEEDS_PICKER, so the caller must open a
     * picker. Built-in presets are stored as a resource uri and return REJECTED if the preset has
     * no uri.
     */
    public final ChooseResult chooseSound(RingtoneItem choice, String ruleId) {
        Intrinsics.checkNotNullParameter(choice, "choice");

        if (choice == RingtoneItem.CUSTOM_SAF) {
            VipRoleHelper.INSTANCE.getClass();
            VipRole role = ((RulesState)this.uiState.getValue()).role;
            Intrinsics.checkNotNullParameter(role, "role");
            if (role != VipRole.FREE) {
                // Flag 4 drops the uri: the file comes from the picker, not from here.
                assignSound(this, ruleId, SoundSource.CUSTOM_FILE, null, true, 4);
                return ChooseResult.NEEDS_PICKER;
            }
            setMessage("custom_audio");
            return ChooseResult.VIP_REQUIRED;
        }

        SoundChoiceMapper.INSTANCE.getClass();
        String id = (String) ((Map) SoundChoiceMapper.builtinSounds).get(choice);
        if (id != null) {
            SoundPresets.INSTANCE.getClass();
            String uri = SoundPresets.uriFor(id);
            if (uri == null) {
                return ChooseResult.REJECTED;
            }
            // Flag 8 keeps the preset uri and turns off the picker request.
            assignSound(this, ruleId, SoundSource.CUSTOM_FILE, uri, false, 8);
            return ChooseResult.APPLIED;
        }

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
            // This choice only changes a single rule, so without a rule id it is rejected.
            if (ruleId == null) {
                return ChooseResult.REJECTED;
            }
            updateRule(ruleId, new AppCallbacks(16));
        }
        return ChooseResult.APPLIED;
    }

    /**
     * The save runs in the background while the state updates at once. The UI shows the new list
     * before the save finishes.
     */
    public final void saveList(ArrayList list) {
        SaveListCoroutine coroutine = new SaveListCoroutine(this, list, null);
        CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);

        RulesState rulesState = (RulesState)this.uiState.getValue();
        RulesState rulesState2 = RulesState.copy(rulesState, list, false, false, null, 254);
        StateHolder2 stateFlow = this.uiState;
        stateFlow.getClass();
        stateFlow.updateState(null, rulesState2);
    }

    /**
     * Only rules whose id equals ruleId are passed to update. If none match, the unchanged list is
     * still saved.
     */
    public final void updateRule(String ruleId, Function1 update) {
        Iterable list = ((RulesState)this.uiState.getValue()).rules;
        ArrayList dest = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            AlertRule rule = (AlertRule)next;
            if (Intrinsics.areEqual(rule.getId(), ruleId)) {
                rule = (AlertRule)update.invoke(rule);
            }
            dest.add(rule);
        }
        saveList(dest);
    }

    /**
     * Global settings change only through the launched job. uiState is not updated here.
     */
    public final void updateAll(Function1 update) {
        SettingsSaveJob job = new SettingsSaveJob(update, this, null);
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
    }
}
