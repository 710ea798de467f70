package app.core;

import kotlin.jvm.internal.Intrinsics;

import app.core.So;
import app.core.WC;
import app.core.y80;

public final class SingleTopNavOptions extends LambdaBase implements So {
    /**
     * Shared instance; invoke keeps no state, so one object serves every caller.
     */
    public static final SingleTopNavOptions INSTANCE = new SingleTopNavOptions(1);

    @Override
    public final Object invoke(Object arg0) {
        final WC $this$navOptions = (WC) arg0;
        Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
        // Every invocation applies this one assignment to the options receiver.
        $this$navOptions.l = true;
        return y80.INSTANCE;
    }

    public SingleTopNavOptions(int arity) {
        super(arity);
    }
}
