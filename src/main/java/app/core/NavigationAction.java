package app.core;

/**
 * One action class serves many buttons: actionId picks what invoke does, so each call site depends
 * on its id keeping the same meaning.
 */
public final class NavigationAction implements Action {
    public final int actionId;
    public final ContextView host;

    public NavigationAction(ContextView contextView, int i) {
        this.actionId = i;
        this.host = contextView;
    }

    @Override
    public final Object invoke() {
        // Ids 0-7 and 11 push a route, and ids 8-10 and 12-14 pop the back stack. Any other id,
        // negative ones included, falls through to the login branch.
        switch (this.actionId) {
            case 0:
                Navigator.navigate(this.host, "permission_wizard", null, 6);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this route is read from Screens at call time rather
                // than written here as a literal.
                String route = Screens.destination.route;
                Navigator.navigate(this.host, route, null, 6);
                return Unit.INSTANCE;
            case 2:
                Navigator.navigate(this.host, "vip_plans", null, 6);
                return Unit.INSTANCE;
            case 3:
                Navigator.navigate(this.host, "permission_wizard", null, 6);
                return Unit.INSTANCE;
            case 4:
                Navigator.navigate(this.host, "login", null, 6);
                return Unit.INSTANCE;
            case 5:
                Navigator.navigate(this.host, "vip_plans", null, 6);
                return Unit.INSTANCE;
            case 6:
                Navigator.navigate(this.host, "redeem", null, 6);
                return Unit.INSTANCE;
            case 7:
                Navigator.navigate(this.host, "set_password", null, 6);
                return Unit.INSTANCE;
            case 8:
                this.host.navigateBack();
                return Unit.INSTANCE;
            case 9:
                this.host.navigateBack();
                return Unit.INSTANCE;
            case 10:
                this.host.navigateBack();
                return Unit.INSTANCE;
            case 11:
                Navigator.navigate(this.host, "redeem", null, 6);
                return Unit.INSTANCE;
            case 12:
                this.host.navigateBack();
                return Unit.INSTANCE;
            case 13:
                this.host.navigateBack();
                return Unit.INSTANCE;
            case 14:
                this.host.navigateBack();
                return Unit.INSTANCE;
            default:
                // Navigate to login with custom navigation options
                ContextView contextView = this.host;
                NavControllerLambda optionsLambda = new NavControllerLambda(contextView, 2);
                // Throws NullPointerException here if host is null, before any options are used.
                contextView.getClass();
                // This is the only branch that passes navigation options; its last argument is 4
                // where every other branch passes 6.
                Navigator.navigate(contextView, "login", NavOptionsFactory.create(optionsLambda), 4);
                return Unit.INSTANCE;
        }
    }
}
