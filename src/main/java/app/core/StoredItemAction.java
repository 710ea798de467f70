/*
 * Action bound to one AlertRule and one AlertSoundViewModel, with $switching fixing its behavior
 * when it runs. The removal path reads the current rules once, searches them for the rule's id and
 * records one of three outcomes. It saves a filtered copy only when a non-builtin match is found.
 * The outcome is then mapped through CnSwitchMapHolder to decide whether a message is set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

// 0、1：重置该条目的铃声；其他：从列表移除该条目（内置条目不移除，改为提示 "builtin"）
public final class StoredItemAction implements Function0 {
    public final int $switching;
    public final AlertSoundViewModel $this_repeatByRule;
    public final AlertRule $item;

    public StoredItemAction(AlertSoundViewModel alertSoundViewModel, AlertRule alertRule, int i) {
        this.$switching = i;
        this.$this_repeatByRule = alertSoundViewModel;
        this.$item = alertRule;
    }

    @Override
    public Object invoke() {
        switch (this.$switching) {
            // Cases 0 and 1 do the same thing: resetSound with this rule's id.
            case 0: {
                String id = this.$item.getId();
                this.$this_repeatByRule.resetSound(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = this.$item.getId();
                this.$this_repeatByRule.resetSound(id);
                return Unit.INSTANCE;
            }
            default: {
                Object next;
                String id = this.$item.getId();
                AlertSoundViewModel alertSoundViewModel = this.$this_repeatByRule;
                Intrinsics.checkNotNullParameter(id, "id");
                // One snapshot of the rules feeds both the search and the filtering, so the
                // outcome and the saved list agree.
                Iterable rules = ((RulesState) alertSoundViewModel.uiState.getValue()).rules;
                Iterator it = rules.iterator();
                // The first rule with a matching id decides the outcome.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    AlertRule rule = (AlertRule) next;
                    if (Intrinsics.areEqual(rule.getId(), id)) {
                        break;
                    }
                }
                AlertRule found = (AlertRule) next;
                RemoveOutcome outcome;
                // NOT_FOUND saves nothing and sets no message.
                if (found == null) {
                    outcome = RemoveOutcome.NOT_FOUND;
                } else if (found.isBuiltin()) {
                    outcome = RemoveOutcome.BUILTIN_LOCKED;
                } else {
                    // The filter drops every entry with this id and keeps the rest in their order.
                    // With duplicate ids, a non-builtin first match removes all of them, including
                    // later builtin ones.
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : rules) {
                        AlertRule it2 = (AlertRule) element$iv$iv;
                        if (!Intrinsics.areEqual(it2.getId(), id)) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    alertSoundViewModel.saveList(destination$iv$iv);
                    outcome = RemoveOutcome.REMOVED;
                }
                // The message is set only when the switch map gives 1 for the outcome's ordinal;
                // every other outcome is silent.
                switch (CnSwitchMapHolder.$SwitchMap$app$core$RemoveOutcome[outcome.ordinal()]) {
                    case 1:
                        alertSoundViewModel.setMessage("builtin");
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
