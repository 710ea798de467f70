package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValidParentFilter extends LambdaBase implements Function1 {

    public static final ValidParentFilter INSTANCE = new ValidParentFilter(1);

    @Override
    public final Object invoke(Object obj) {
        KeyBase destination = (KeyBase) obj;
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavGraph model = destination.parent;
        // Yields the parent only when its Ill equals this destination's id; otherwise null.
        if (model == null || model.Ill != destination.id) {
            model = null;
        }
        return model;
    }

    public ValidParentFilter(int i) {
        super(i);
    }
}
