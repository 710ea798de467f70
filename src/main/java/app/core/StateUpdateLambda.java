/*
 * Serves as a one-argument callback that writes its argument, in a form chosen by callId, into a
 * captured MutableState. Cases 0 through 2 handle a Configuration, a ToggleEvent and a List; any
 * other id stores a SelectionBounds.
 */
package app.core;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class StateUpdateLambda extends LambdaBase implements OneArgFunction {
    public final int $callId;
    public final MutableState $state;

    public StateUpdateLambda(MutableState mutableState, int callId) {
        super(1);
        this.$callId = callId;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        MutableState mutableState = this.$state;
        switch (this.$callId) {
            case 0: {
                // The copy constructor stores a separate Configuration, so later changes to the
                // caller's object do not change the stored state.
                Configuration configuration = new Configuration((Configuration) arg);
                ProvidableCompositionLocal providableCompositionLocal = AndroidCompositionLocals_androidKt.I;
                mutableState.setValue(configuration);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ToggleEvent toggleEvent = (ToggleEvent) arg;
                // The enabled flag of the event selects which of its two values is stored.
                mutableState.setValue(toggleEvent.enabled ? toggleEvent.onValue : toggleEvent.offValue);
                return UnitValue.INSTANCE;
            }
            case 2: {
                List list = (List) arg;
                // This is the only case that checks for a null state; there a null state skips the
                // write instead of throwing.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Every callId above 2 lands here and casts the argument to SelectionBounds.
                mutableState.setValue((SelectionBounds) arg);
                return UnitValue.INSTANCE;
        }
    }
}
