/*
 * Callback taking a Composer that re-invokes one of six screen composables with the two actions
 * and flags it captured. screen values 0 to 4 select the change-email, home, login, redeem and
 * set-password screens. Any other value falls through to the VIP plans screen. Each branch drops
 * the incoming int and passes the stored changed mask with its lowest bit set, plus forceFlags
 * unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRouterLambda implements Function2 {

    /**
     * Taken from the constructor's last argument, not its first.
     */
    public final int screen;
    /**
     * Passed as every screen's first parameter; onAction is always the second.
     */
    public final Function0 navigator;
    public final Function0 onAction;
    public final int changed;
    public final int forceFlags;

    public ScreenRouterLambda(Function0 action, Function0 action2, int changed, int forceFlags, int i) {
        this.screen = i;
        this.navigator = action;
        this.onAction = action2;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screen) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags marks the re-run as forced;
                // each branch repeats this step.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangeEmailScreenKt.ChangeEmailScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.HomeScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginScreenKt.LoginScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RedeemScreenKt.RedeemScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordScreenKt.SetPasswordScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
            // Reached for screen 5 and for any value outside 0 to 4, negatives included.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VipPlansScreenKt.VipPlansScreen(this.navigator, this.onAction, composer, $changed, this.forceFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
