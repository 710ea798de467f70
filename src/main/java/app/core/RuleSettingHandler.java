/*
 * Turns one edit from a rule settings control into an update of a single alert rule. The
 * constructor fixes the settings view model, the rule and a kind number. invoke casts its argument
 * to the type that kind expects and reads the rule's id. It then calls either updateRule with an
 * updater object or, for matcher types, setMatcherTarget. Kinds 0 to 9 and kinds 10 upward form
 * two sets with the same ten actions in a different order, and every branch returns y80.INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;

import java.util.List;

import app.core.So;
import app.core.y80;

public final class RuleSettingHandler implements So {
    /**
     * Picks the branch in invoke. Values 0 to 18 match their own case, and 19 or any other value,
     * negatives included, falls to default.
     */
    public final int kind;
    /**
     * Only getId() is read, on each invoke, so every update targets whatever id the rule reports
     * at that moment.
     */
    public final AlertRule idSource;
    /**
     * Receives every update this handler makes, whether through updateRule or setMatcherTarget.
     */
    public final AlertSoundViewModel settingsStore;

    public RuleSettingHandler(AlertSoundViewModel alertSoundViewModel, AlertRule alertRule, int i) {
        this.kind = i;
        this.settingsStore = alertSoundViewModel;
        this.idSource = alertRule;
    }

    @Override
    public final Object invoke(Object p) {
        AlertSoundViewModel alertSoundViewModel = this.settingsStore;
        AlertRule alertRule = this.idSource;
        // Equivalent kind pairs are 0/12, 1/13, 2/14, 3/10, 4/15, 5/16, 6/17, 7/18, 8/default and
        // 9/11. Each pair runs the same call with the same arguments.
        switch (this.kind) {
            case 0:
                Boolean checked = (Boolean) p;
                String id = alertRule.getId();
                Intrinsics.checkNotNullParameter(id, "id");
                // The first TextStyleUpdater argument picks the variant: 2 here and in kind 12, 1
                // in kinds 1 and 13, 0 in kinds 9 and 11. The Boolean is not unboxed here, so a
                // null value is handed on as is.
                alertSoundViewModel.updateRule(id, new TextStyleUpdater(2, checked));
                return y80.INSTANCE;
            case 1:
                Boolean checked2 = (Boolean) p;
                String id2 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id2, "id");
                alertSoundViewModel.updateRule(id2, new TextStyleUpdater(1, checked2));
                return y80.INSTANCE;
            case 2:
                VibrationPreset it = (VibrationPreset) p;
                String id3 = alertRule.getId();
                List list = RulesScreenKt.intervalOptions;
                Intrinsics.checkNotNullParameter(id3, "id");
                // VibrationPreset is passed to ActionLambda3 with 10 without a null check. Kind 14
                // does the same.
                alertSoundViewModel.updateRule(id3, new ActionLambda3(it, 10));
                return y80.INSTANCE;
            case 3:
                // Unboxing to a primitive means a null argument throws NullPointerException before
                // updateRule runs. Kinds 4, 10 and 15 unbox the same way.
                boolean enabled = (Boolean) p;
                String id4 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id4, "id");
                alertSoundViewModel.updateRule(id4, new FlagEvent(0, enabled));
                return y80.INSTANCE;
            case 4:
                int intValue = (Integer) p;
                String id5 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id5, "id");
                // The Integer argument is unboxed and handed to RemoveAtIndex as the index.
                alertSoundViewModel.updateRule(id5, new RemoveAtIndex(intValue));
                return y80.INSTANCE;
            case 5:
                MatchMode it2 = (MatchMode) p;
                // A null MatchMode fails this check before any update. Kinds 6, 16 and 17 check
                // their argument the same way.
                Intrinsics.checkNotNullParameter(it2, "it");
                String id6 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id6, "id");
                alertSoundViewModel.updateRule(id6, new ActionLambda3(it2, 9));
                return y80.INSTANCE;
            case 6:
                MatcherType it3 = (MatcherType) p;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Matcher type changes go through setMatcherTarget, and the id is passed without
                // its own null check.
                alertSoundViewModel.setMatcherTarget(alertRule.getId(), it3);
                return y80.INSTANCE;
            case 7:
                Integer value = (Integer) p;
                String id7 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id7, "id");
                // IntValueUpdater gets 0 here and in kind 18, and 1 in kind 8 and the default. The
                // Integer is not unboxed here.
                alertSoundViewModel.updateRule(id7, new IntValueUpdater(0, value));
                return y80.INSTANCE;
            case 8:
                Integer value2 = (Integer) p;
                String id8 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id8, "id");
                alertSoundViewModel.updateRule(id8, new IntValueUpdater(1, value2));
                return y80.INSTANCE;
            case 9:
                Boolean checked3 = (Boolean) p;
                String id9 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id9, "id");
                alertSoundViewModel.updateRule(id9, new TextStyleUpdater(0, checked3));
                return y80.INSTANCE;
            case 10:
                boolean enabled2 = (Boolean) p;
                String id10 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id10, "id");
                alertSoundViewModel.updateRule(id10, new FlagEvent(0, enabled2));
                return y80.INSTANCE;
            case 11:
                Boolean checked4 = (Boolean) p;
                String id11 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id11, "id");
                alertSoundViewModel.updateRule(id11, new TextStyleUpdater(0, checked4));
                return y80.INSTANCE;
            case 12:
                Boolean checked5 = (Boolean) p;
                String id12 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id12, "id");
                alertSoundViewModel.updateRule(id12, new TextStyleUpdater(2, checked5));
                return y80.INSTANCE;
            case 13:
                Boolean checked6 = (Boolean) p;
                String id13 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id13, "id");
                alertSoundViewModel.updateRule(id13, new TextStyleUpdater(1, checked6));
                return y80.INSTANCE;
            case 14:
                VibrationPreset it4 = (VibrationPreset) p;
                String id14 = alertRule.getId();
                List list2 = RulesScreenKt.intervalOptions;
                Intrinsics.checkNotNullParameter(id14, "id");
                alertSoundViewModel.updateRule(id14, new ActionLambda3(it4, 10));
                return y80.INSTANCE;
            case 15:
                int intValue2 = (Integer) p;
                String id15 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id15, "id");
                alertSoundViewModel.updateRule(id15, new RemoveAtIndex(intValue2));
                return y80.INSTANCE;
            case 16:
                MatchMode it5 = (MatchMode) p;
                Intrinsics.checkNotNullParameter(it5, "it");
                String id16 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id16, "id");
                alertSoundViewModel.updateRule(id16, new ActionLambda3(it5, 9));
                return y80.INSTANCE;
            case 17:
                MatcherType it6 = (MatcherType) p;
                Intrinsics.checkNotNullParameter(it6, "it");
                alertSoundViewModel.setMatcherTarget(alertRule.getId(), it6);
                return y80.INSTANCE;
            case 18:
                Integer value3 = (Integer) p;
                String id17 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id17, "id");
                alertSoundViewModel.updateRule(id17, new IntValueUpdater(0, value3));
                return y80.INSTANCE;
            default:
                Integer value4 = (Integer) p;
                String id18 = alertRule.getId();
                Intrinsics.checkNotNullParameter(id18, "id");
                alertSoundViewModel.updateRule(id18, new IntValueUpdater(1, value4));
                return y80.INSTANCE;
        }
    }
}
