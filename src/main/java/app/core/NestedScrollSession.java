/*
 * A drag-handling node. drag runs the given action inside a coroutine scope through LoadingToggler
 * on dragFlow. Drag start and stop events launch DragStartedBlock or DragStoppedBlock on the
 * node's coroutine scope, but only while the node is attached and only when the matching callback
 * is not the default one. shouldStartImmediately reports isDragging.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollSession extends Coordinator {
    public TernaryFunction dragSource;
    public Orientation flingBehavior;
    public boolean isDragging;
    public TernaryFunction flingSource;
    public boolean isFlingEnabled;
    public SliderValueState dragFlow;

    @Override
    public final Object drag(DragAction action, DragContinuation continuation) {
        SliderValueState sliderValueState = this.dragFlow;
        ForwardDragBlock forwardDragBlock = new ForwardDragBlock(action, this, null);
        sliderValueState.getClass();
        Object result = ScopeRunner.coroutineScope(new LoadingToggler(sliderValueState, forwardDragBlock, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A COROUTINE_SUSPENDED marker is passed up so that the caller suspends; any finished
        // result is reduced to Unit.
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onDragStarted(long j) {
        // The equality test against DEFAULT_ON_START skips the launch when no start callback was
        // supplied. The isAttached check keeps launches off the scope of a detached node.
        if (this.isAttached && !Intrinsics.areEqual(this.dragSource, DragCallbacks.DEFAULT_ON_START)) {
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new DragStartedBlock(this, j, null), 3);
        }
    }

    @Override
    public final void onDragStopped(long j) {
        // The same guard applies on stop, with flingSource compared against DEFAULT_ON_STOP.
        if (this.isAttached && !Intrinsics.areEqual(this.flingSource, DragCallbacks.DEFAULT_ON_STOP)) {
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new DragStoppedBlock(this, j, null), 3);
        }
    }

    @Override
    public final boolean shouldStartImmediately() {
        return this.isDragging;
    }

    public NestedScrollSession(Function1 function1, boolean z, ListHolder listHolder, Orientation orientation) {
        super(function1, z, listHolder, orientation);
    }
}
