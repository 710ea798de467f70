/*
 * Single-argument function object that takes a Ku and returns whether IlI() yields an object that
 * has Il set and whose II contains key CV.l1I.
 */
package app.core;

import app.core.CV;
import app.core.Ku;
import app.core.So;
import app.core.gV;
import app.core.ou;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlaggedPredicate extends Lambda implements Function1 {
    public static final FlaggedPredicate INSTANCE = new FlaggedPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        gV config = ((Ku) obj).IlI();
        // The null check comes first so a null IlI() result gives false instead of dereferencing
        // it. Il is tested before the key lookup.
        if (config != null && config.Il && config.II.containsKey(CV.l1I)) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public FlaggedPredicate(int i) {
        super(i);
    }
}
