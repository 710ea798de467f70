package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * Save half of a saver. It stores only ScrollState.getValue() and never reads the SaverScope argument.
 */
public final class StateSaver3 extends Lambda implements Function2 {
    public static final StateSaver3 INSTANCE = new StateSaver3(2);

    public StateSaver3(int arity) {
        super(arity);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((ScrollState) obj2).getValue();
    }
}
