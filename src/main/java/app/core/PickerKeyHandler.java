/*
 * Click handler for a ringtone choice on an alert rule. It asks the view model to apply the chosen
 * item to the rule. When that needs a picker for the custom-file item, it opens the custom audio
 * picker with the captured states and launcher. The variant field selects a branch, but every
 * variant runs the same steps.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PickerKeyHandler implements Function1 {
    public final int variant;
    public final AlertSoundViewModel $picker;
    public final AlertRule $rule;
    public final State $pickerState;
    public final MutableState $selectedKeys;
    public final FilePickerLauncher $launcher;
    public final MutableState $lastKey;

    public PickerKeyHandler(int variant, MutableState $selectedKeys, MutableState $lastKey, State $pickerState, AlertRule $rule, FilePickerLauncher $launcher, AlertSoundViewModel $picker) {
        this.variant = variant;
        this.$selectedKeys = $selectedKeys;
        this.$lastKey = $lastKey;
        this.$pickerState = $pickerState;
        this.$rule = $rule;
        this.$launcher = $launcher;
        this.$picker = $picker;
    }

    @Override
    public final Object invoke(Object p0) {
        RingtoneItem key = (RingtoneItem) p0;
        switch (this.variant) {
            case 0: {
                // A null key fails this check before the view model is touched.
                Intrinsics.checkNotNullParameter(key, "key");
                AlertRule rule = this.$rule;
                String alertId = rule.getId();
                AlertSoundViewModel picker = this.$picker;
                // chooseSound is always called first. The picker opens only when it returns
                // NEEDS_PICKER and the key is CUSTOM_SAF; any other key or any other result simply
                // returns.
                if (picker.chooseSound(key, alertId) == ChooseResult.NEEDS_PICKER && key == RingtoneItem.CUSTOM_SAF) {
                    String subscriberKey = rule.getId();
                    // The rule's id is passed to pickCustomAudio along with the picker state,
                    // selected keys, launcher and last-key state captured at construction.
                    RulesScreenKt.pickCustomAudio(picker, this.$pickerState, this.$selectedKeys, this.$launcher, this.$lastKey, subscriberKey);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(key, "key");
                AlertRule rule = this.$rule;
                String alertId = rule.getId();
                AlertSoundViewModel picker = this.$picker;
                if (picker.chooseSound(key, alertId) == ChooseResult.NEEDS_PICKER && key == RingtoneItem.CUSTOM_SAF) {
                    String subscriberKey = rule.getId();
                    RulesScreenKt.pickCustomAudio(picker, this.$pickerState, this.$selectedKeys, this.$launcher, this.$lastKey, subscriberKey);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
