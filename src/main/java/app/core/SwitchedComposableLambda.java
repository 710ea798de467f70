/*
 * Two-argument block that ignores its second argument. It calls
 * ProfileScreenHost.RedPillButtonEntry when $switching is 0, and
 * ActionButtonHost.ActionButtonEntry for any other value. Both calls get the same label, action
 * and changed flags, and the block returns whatever that call returns.
 */
package app.core;

import androidx.compose.runtime.Composer;

// 按 $switching 选择要重组的按钮入口
public final class SwitchedComposableLambda implements Function2 {
    public final int $switching;
    public final String $label;
    public final Function0 $onSwitch;
    public final int $$changed;

    /**
     * The argument order differs from the field order: label, action, changed flags, then the
     * selector.
     */
    public SwitchedComposableLambda(String str, Function0 action, int i, int $switching) {
        this.$switching = $switching;
        this.$label = str;
        this.$onSwitch = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.$switching) {
            case 0:
                return ProfileScreenHost.RedPillButtonEntry(this.$label, this.$onSwitch, composer, this.$$changed);
            default:
                return ActionButtonHost.ActionButtonEntry(this.$label, this.$onSwitch, composer, this.$$changed);
        }
    }
}
