package app.core;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * Save half of a saver. It stores only StateHolder.value and never reads the SaverScope argument.
 */
public final class StateSaver3 extends LambdaBase implements Function2 {
    public static final StateSaver3 INSTANCE = new StateSaver3(2);

    public StateSaver3(int arity) {
        super(arity);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((StateHolder) obj2).value;
    }
}
