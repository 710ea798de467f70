/*
 * A restart lambda for a composable call. When Compose restarts that scope, invoke calls
 * SC.NavHost again with the eight arguments and both flag words captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.SC;
import app.core.So;
import app.core.Wo;
import app.core.iC;
import app.core.lA;
import app.core.ll1lI;
import app.core.nC;
import app.core.ou;
import app.core.y80;

/**
 * Lambda restartu, która ponownie wywołuje NavHost z zapamiętanymi argumentami.
 *
 */
public final class NavHostContent2 extends ou implements Wo {
    public final nC navController;
    public final iC navGraph;
    public final lA routeHandler;
    public final ll1lI backStack;
    public final So onNavigate;
    public final So onBack;
    public final So onLeft;
    public final So onRight;
    public final int changedFlags;
    public final int $changed1;

    public NavHostContent2(nC navController, iC navGraph, lA routeHandler, ll1lI backStack, So onNavigate, So onBack,
            So onLeft, So onRight, int changedFlags, int $changed1) {
        // Arity 2 matches the Composer and the int flags that Compose passes when it restarts the
        // scope.
        super(2);
        this.navController = navController;
        this.navGraph = navGraph;
        this.routeHandler = routeHandler;
        this.backStack = backStack;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.changedFlags = changedFlags;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the restarted call as forced, so it cannot skip. For example, flags
        // of 0x92 become 0x93 and no longer match the all-unchanged pattern.
        int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag word covers the parameters that don't fit in the first. It is passed on
        // unchanged, without the force bit.
        int $changed$iv = this.$changed1;
        So function1 = this.onLeft;
        So function12 = this.onRight;
        SC.NavHost(
            this.navController, this.navGraph,
            this.routeHandler, this.backStack, this.onNavigate, this.onBack,
            function1, function12, composer, $force, $changed$iv
        );
        return y80.INSTANCE;
    }
}
