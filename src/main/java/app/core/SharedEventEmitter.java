/*
 * MutableInteractionSource backed by a MutableSharedFlow with no replay and 16 extra buffer slots
 * that drops the oldest buffered event when full. Collectors read events through getInteractions,
 * and both tryEmit and emit push into that same flow.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedEventEmitter implements MutableInteractionSource {

    public final MutableSharedFlow sharedFlow;

    public SharedEventEmitter() {
        // With no replay, events emitted while nothing collects are lost. With DROP_OLDEST, a full
        // buffer never blocks: a 17th pending event evicts the first.
        this.sharedFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Flow getInteractions() {
        return this.sharedFlow;
    }

    public final boolean tryEmit(Interaction event) {
        // Returns the flow's result directly; with this buffer policy it does not fail for lack of
        // space.
        return this.sharedFlow.tryEmit(event);
    }

    public final Object emit(Interaction event, Continuation continuation) {
        Object emit = this.sharedFlow.emit(event, continuation);
        // The suspend marker is passed through unchanged so the caller suspends; otherwise Unit
        // signals completion.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
