/*
 * Runs a start or stop on the controller: kind 1 calls start(), while kind 0 and every other kind
 * call stop(), each returning Unit.
 */
package app.core;

import app.core.y80;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Only the value 1 leads to start().
     */
    public final int kind;
    public final Controller owner;

    public ActionRunner(Controller owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.stop();
                return Unit.INSTANCE;
            case 1:
                this.owner.start();
                return Unit.INSTANCE;
            default:
                this.owner.stop();
                return Unit.INSTANCE;
        }
    }
}
