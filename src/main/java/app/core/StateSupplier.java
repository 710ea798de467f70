/*
 * A zero-argument function that reads a State and reshapes its value according to kind. Kinds 0, 4
 * and 5 return the value as a Boolean, Float or RippleAlpha. Kind 1 invokes the stored Action,
 * kind 2 wraps a Function1 in a CallbackWrapper, and kind 3 filters stack entries. Kinds 6 and 7
 * copy a LongWrapper, and kind 8 and every other kind test whether a number is positive.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

public final class StateSupplier extends LambdaBase implements Action {
    public final int kind;
    public final State state;

    public StateSupplier(State state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (kind) {
            case 0:
                return (Boolean) this.state.getValue();
            case 1:
                return (ItemProvider) ((Action) this.state.getValue()).invoke();
            case 2:
                return new CallbackWrapper((Function1) this.state.getValue());
            case 3:
                List<StackEntry> list = (List) this.state.getValue();
                ArrayList arrayList = new ArrayList();
                for (StackEntry entry : list) {
                    // Only entries whose destination typeName equals "composable" survive. They
                    // keep their original order in a new list, and an empty input gives an empty
                    // list.
                    if (Intrinsics.areEqual(entry.destination.typeName, "composable")) {
                        arrayList.add(entry);
                    }
                }
                return arrayList;
            case 4:
                return (Float) this.state.getValue();
            case 5:
                return (RippleAlpha) this.state.getValue();
            case 6:
                return new LongWrapper(((LongWrapper) this.state.getValue()).value);
            case 7:
                DefaultEntry defaults = DefaultEntries.DEFAULT;
                return new LongWrapper(((LongWrapper) this.state.getValue()).value);
            case 8:
                // Example: 0.0f and negative values give false, while 0.5f gives true. NaN also
                // gives false, because the comparison fails.
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
