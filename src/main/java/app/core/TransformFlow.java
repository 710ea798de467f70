/*
 * Flow over a DataStore Preferences flow that passes each upstream value to the downstream
 * collector through a ForwardingCollector. Variant 0 uses ForwardingCollector mode 2, and any
 * other variant uses mode 3.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
    public final int variant;
    public final Flow<Preferences> upstream;

    public TransformFlow(Flow<Preferences> sourceFlow, int i) {
        this.variant = i;
        this.upstream = sourceFlow;
    }

    @Override 
    public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new ForwardingCollector(flowCollector2, 2), continuation);
                // When upstream collection suspends, COROUTINE_SUSPENDED is passed up so the
                // caller suspends too; any other completion is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new ForwardingCollector(flowCollector2, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
