/*
 * Turns an action id into one navigation step on a NavHostController: open a named route, pop the
 * back stack, or go to login with custom options. The id is fixed at construction, so each
 * instance always does the same thing when invoked.
 */
package app.core;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * Ids 0 to 14 map to fixed actions, and several share one: 0 and 3 open permission_wizard, 2
     * and 5 open vip_plans, 6 and 11 open redeem. Any other id goes to login with options.
     */
    public final int actionId;
    public final NavHostController host;

    public NavigationAction(NavHostController contextView, int i) {
        this.actionId = i;
        this.host = contextView;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.host.navigate("permission_wizard", null, null);
                return Unit.INSTANCE;
            case 1:
                // This route is read from Screens at call time, not from a literal.
                String route = Screens.destination.route;
                this.host.navigate(route, null, null);
                return Unit.INSTANCE;
            case 2:
                this.host.navigate("vip_plans", null, null);
                return Unit.INSTANCE;
            case 3:
                this.host.navigate("permission_wizard", null, null);
                return Unit.INSTANCE;
            case 4:
                this.host.navigate("login", null, null);
                return Unit.INSTANCE;
            case 5:
                this.host.navigate("vip_plans", null, null);
                return Unit.INSTANCE;
            case 6:
                this.host.navigate("redeem", null, null);
                return Unit.INSTANCE;
            case 7:
                this.host.navigate("set_password", null, null);
                return Unit.INSTANCE;
            case 8:
                // Ids 8, 9, 10, 12, 13 and 14 all pop the back stack, and the Boolean result is
                // discarded.
                this.host.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.host.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.host.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.host.navigate("redeem", null, null);
                return Unit.INSTANCE;
            case 12:
                this.host.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.host.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.host.popBackStack();
                return Unit.INSTANCE;
            default:
                // Navigate to login with custom navigation options
                NavHostController contextView = this.host;
                // The options come from NavControllerLambda variant 2 bound to this same host.
                NavControllerLambda optionsLambda = new NavControllerLambda(contextView, 2);
                contextView.getClass();
                contextView.navigate("login", NavOptionsBuilderKt.navOptions(optionsLambda), null);
                return Unit.INSTANCE;
        }
    }
}
