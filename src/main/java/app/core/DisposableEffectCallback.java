/*
 * Acts as a one-argument callback whose kind selects the behavior. Kinds 0 to 2 attach a lifecycle
 * observer that wraps a view model to the owner's lifecycle, then return a DisposeHandle holding
 * the owner and the observer. Any other kind treats the argument as a phone-number string and
 * tries to add a custom alert rule for it to the AlertSoundViewModel. It reports the outcome
 * through a MutableState flag and a message.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import com.telritec.pingtext.core.entitlements.VipRole;
import com.telritec.pingtext.core.rules.MatchMode;

import java.util.Iterator;
import java.util.List;

public final class DisposableEffectCallback implements UnaryFunction {
    /**
     * For kinds 0 to 2 this is the view model to observe; otherwise it is a MutableState holding a
     * Boolean flag.
     */
    public final Object callback;
    public final int kind;
    /**
     * A LoadResult lifecycle owner for kinds 0 to 2, and the AlertSoundViewModel otherwise.
     */
    public final Object owner;

    public DisposableEffectCallback(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The three lifecycle kinds differ only in the view model type and in the tags
                // passed to the adapter (0, 3, 4) and to DisposeHandle (3, 7, 8).
                LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter((HistoryViewModel) this.callback, 0);
                LoadResult loadResult = (LoadResult) this.owner;
                loadResult.getLifecycle().addObserver(lifecycleObserverAdapter);
                return new DisposeHandle(3, loadResult, lifecycleObserverAdapter);
            case 1:
                LifecycleObserverAdapter lifecycleObserverAdapter2 = new LifecycleObserverAdapter((AutostartViewModel) this.callback, 3);
                LoadResult loadResult2 = (LoadResult) this.owner;
                loadResult2.getLifecycle().addObserver(lifecycleObserverAdapter2);
                return new DisposeHandle(7, loadResult2, lifecycleObserverAdapter2);
            case 2:
                LifecycleObserverAdapter lifecycleObserverAdapter3 = new LifecycleObserverAdapter((AlertSoundViewModel) this.callback, 4);
                LoadResult loadResult3 = (LoadResult) this.owner;
                loadResult3.getLifecycle().addObserver(lifecycleObserverAdapter3);
                return new DisposeHandle(8, loadResult3, lifecycleObserverAdapter3);
            default:
                String str = (String) obj;
                AlertSoundViewModel alertSoundViewModel = (AlertSoundViewModel) this.owner;
                RuleAddResult I;
                // The checks run in a fixed order and the first failure wins: blank input, an
                // unparseable number, a duplicate, then the rule quota. The rule is added only if
                // all of them pass.
                resolve: {
                    if (TextChecks.isBlank(str)) {
                        I = RuleAddResult.EMPTY_INPUT;
                    } else {
                        PhoneNumbers.INSTANCE.getClass();
                        String normalized = PhoneNumbers.normalize(str);
                        if (normalized == null) {
                            I = RuleAddResult.INVALID_NUMBER;
                        } else {
                            EntitlementState entitlement = (EntitlementState) alertSoundViewModel.entitlementSupplier.invoke();
                            RulesState rulesState = alertSoundViewModel.rulesState;
                            List rules = ((RulesSnapshot) rulesState.getValue()).rules;
                            String blockReason = null;
                            int customCount = 0;
                            // Counts the rules that are not built in.
                            if (rules == null || !rules.isEmpty()) {
                                Iterator iterator = rules.iterator();
                                while (iterator.hasNext()) {
                                    // The pre-increment turns the counter negative only after it
                                    // passes Integer.MAX_VALUE, which then throws through
                                    // CollectionErrors instead of wrapping.
                                    if (!((AlertRule) iterator.next()).isBuiltIn() && ++customCount < 0) {
                                        CollectionErrors.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            List currentRules = ((RulesSnapshot) rulesState.getValue()).rules;
                            // A rule is a duplicate when its id equals custom_ plus the normalized
                            // number, which is the same id an added rule receives, so two
                            // spellings that normalize alike collide. This check comes before the
                            // quota, so a duplicate is reported even at the limit.
                            search: {
                                if (currentRules == null || !currentRules.isEmpty()) {
                                    Iterator iterator = currentRules.iterator();
                                    AlertRule rule;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                        rule = (AlertRule) iterator.next();
                                        PhoneNumbers.INSTANCE.getClass();
                                    } while (!RuntimeChecks.areEqual("custom_".concat(normalized), rule.getId()));
                                    I = RuleAddResult.DUPLICATE;
                                    break resolve;
                                }
                            }
                            QuotaPolicy.INSTANCE.getClass();
                            quota: {
                                // Applies only once the custom count reaches the limit, for
                                // example with maxCustomRules 3 and 3 custom rules. The reason is
                                // vip_expired if VIP has expired and the previous role was not
                                // FREE, otherwise upgrade_required for a FREE role and
                                // quota_reached for any other role.
                                if (customCount >= entitlement.limits().maxCustomRules) {
                                    if (entitlement.vipExpired) {
                                        VipRole role = VipRole.FREE;
                                        if (entitlement.previousRole != role) {
                                            blockReason = "vip_expired";
                                            break quota;
                                        }
                                    }
                                    VipRole role = VipRole.FREE;
                                    if (entitlement.role == role) {
                                        blockReason = "upgrade_required";
                                    } else {
                                        blockReason = "quota_reached";
                                    }
                                }
                            }
                            if (blockReason != null) {
                                // Switches on the string's hash and confirms each match with
                                // equals, mapping each reason to the RuleAddResult of the same
                                // meaning.
                                int hashCode = blockReason.hashCode();
                                if (hashCode != -523017630) {
                                    if (hashCode != -268392189) {
                                        if (hashCode == 123355787 && blockReason.equals("quota_reached")) {
                                            I = RuleAddResult.QUOTA_REACHED;
                                            break resolve;
                                        }
                                    } else if (blockReason.equals("vip_expired")) {
                                        I = RuleAddResult.VIP_EXPIRED;
                                        break resolve;
                                    }
                                } else if (blockReason.equals("upgrade_required")) {
                                    I = RuleAddResult.UPGRADE_REQUIRED;
                                    break resolve;
                                }
                            }
                            PhoneNumbers.INSTANCE.getClass();
                            // The id uses the same custom_ prefix as the duplicate check, and the
                            // name is a fixed prefix followed by the normalized number.
                            String ruleId = "custom_".concat(normalized);
                            String ruleName = "\u53d1\u4ef6\u4eba ".concat(normalized);
                            MatchMode mode = MatchMode.ANY;
                            // The single match entry pairs the formatted and the normalized forms
                            // of the number, and the rule matches in ANY mode.
                            List patterns = ListBuilders.listOf(new MatchEntry(PhoneNumbers.format(normalized), normalized, false, 4, null));
                            AlertRule newRule = new AlertRule(ruleId, ruleName, true, patterns, mode, null, false, null, null, null, null,
                                    null, null, null, null, 32672, null);
                            // Appends to the rules list read at this point rather than the one
                            // counted above, and replaces the whole list through setRules.
                            alertSoundViewModel.setRules(ListOps.plus(((RulesSnapshot) rulesState.getValue()).rules, newRule));
                            I = RuleAddResult.ADDED;
                        }
                    }
                }
                // Ordinal 0 only clears the flag and ordinals 1 to 3 leave it alone. Ordinals 4 to
                // 6 clear it and post the matching reason as a message, and any other ordinal
                // throws.
                switch (I.ordinal()) {
                    case 0:
                        ((MutableState) this.callback).setValue(Boolean.FALSE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        break;
                    case 4:
                        ((MutableState) this.callback).setValue(Boolean.FALSE);
                        alertSoundViewModel.setMessage("quota_reached");
                        break;
                    case 5:
                        ((MutableState) this.callback).setValue(Boolean.FALSE);
                        alertSoundViewModel.setMessage("upgrade_required");
                        break;
                    case 6:
                        ((MutableState) this.callback).setValue(Boolean.FALSE);
                        alertSoundViewModel.setMessage("vip_expired");
                        break;
                    default:
                        throw new IllegalBranchException();
                }
                return UnitValue.INSTANCE;
        }
    }
}
