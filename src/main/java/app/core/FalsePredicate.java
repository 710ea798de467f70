package app.core;

import app.core.So;
import app.core.mP;
import app.core.ou;

public final class FalsePredicate extends ou implements So {
    public static final FalsePredicate INSTANCE = new FalsePredicate(1);

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws for a non-mP argument, even though the answer is always false.
        mP input = (mP) obj;
        return Boolean.FALSE;
    }

    public FalsePredicate(int i) {
        super(i);
    }
}
