/*
 * Packs five unrelated one-argument callbacks into one Function1 whose invoke branches on kind,
 * with four untyped captured slots that each branch casts to the types it needs. Kinds 0 and 2
 * react to a TimedState frame and can stop it by clearing its visible state and calling its
 * handler. Kinds 1 and 4 run as disposable-effect bodies and return a dispose object. Kind 3
 * advances every animated entry of a CoroutineOwner from a frame time. Any other kind, including
 * the 5 set by the four-argument constructor, raises a flag and dispatches an action.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda4 extends Lambda implements Function1 {
    /**
     * Captured slots whose meaning depends on kind; nothing is checked here, so a mismatched type
     * shows up as a ClassCastException only when that branch runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Kinds 0 to 4 each have a branch; any other value falls through to the action-dispatch
     * default.
     */
    public final int kind;

    public ActionLambda4(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        super(1);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Always builds the kind 5 lambda.
    public ActionLambda4(BooleanHolder flag, ActionHandler resolveAction, KeyBase action, Bundle dispatchContext) {
        // Slot order matches the casts in the default branch: handler in arg0, action in arg1,
        // bundle in arg2, flag in arg3.
        super(1);
        this.kind = 5;
        this.arg3 = flag;
        this.arg0 = resolveAction;
        this.arg1 = action;
        this.arg2 = dispatchContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TimedState timedState = (TimedState) obj;
                Callback callback = (Callback) this.arg0;
                PackedSize.bindTo(timedState, callback.holder);
                // Only a change from the frame's current value updates the holder and the arg1
                // AnimationState, stops the TimedState and sets the arg3 flag; the optional arg2
                // listener is notified either way.
                Object computed = Callback.compute(callback, timedState.valueState.getValue());
                if (!Intrinsics.areEqual(computed, timedState.valueState.getValue())) {
                    callback.holder.state.setValue(computed);
                    ((AnimationState) this.arg1).valueState.setValue(computed);
                    // The listener runs after both states hold the new value, so it sees it; a
                    // null listener is skipped.
                    Function1 function1 = (Function1) this.arg2;
                    if (function1 != null) {
                        function1.invoke(callback);
                    }
                    Boolean bool = Boolean.FALSE;
                    timedState.visibleState.setValue(bool);
                    ((Function0) timedState.handler).invoke();
                    ((BooleanHolder) this.arg3).value = true;
                } else {
                    Function1 function12 = (Function1) this.arg2;
                    if (function12 != null) {
                        function12.invoke(callback);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                NodeCache nodeCache = (NodeCache) this.arg0;
                if (nodeCache.isReady()) {
                    // The holder starts empty and receives the subscription after attach, so the
                    // callback built around it can reach the subscription; the session ref and
                    // nodeCache.handle get the same object.
                    ValueHolder valueHolder = new ValueHolder();
                    NodeUpdateCallback updateCallback = new NodeUpdateCallback(nodeCache.factory, nodeCache.parameters, valueHolder, 16);
                    ComposeSession composeSession = (ComposeSession) this.arg1;
                    CompositionHandle compositionHandle = composeSession.composition;
                    compositionHandle.attach((PlacementScope) this.arg2, (TrackerRef) this.arg3, updateCallback, nodeCache.extra);
                    ComposeSubscription subscription = new ComposeSubscription(composeSession, compositionHandle);
                    composeSession.subscriptionRef.set(subscription);
                    valueHolder.value = subscription;
                    nodeCache.handle = subscription;
                }
                // A DisposeLambda is returned whether or not anything was attached.
                return new DisposeLambda(1);
            }
            case 2: {
                TimedState timedState = (TimedState) obj;
                float floatValue = ((Number) timedState.valueState.getValue()).floatValue();
                FloatHolder4 floatHolder4 = (FloatHolder4) this.arg0;
                // f is the change since the previous frame kept in arg0; previous 4 and current 14
                // give f = 10.
                float f = floatValue - floatHolder4.value;
                float a2 = ((DensityConverter) this.arg1).convert(f);
                // arg0 moves to the current value before the check, so the next frame measures
                // from here.
                floatHolder4.value = ((Number) timedState.valueState.getValue()).floatValue();
                ((FloatHolder4) this.arg2).value = ((Number) ((ValueProvider) timedState.source).mapper.invoke(timedState.pendingTask)).floatValue();
                // With f = 10, a converted result of 9.2 differs by 0.8 and stops the TimedState;
                // 9.8 differs by 0.2 and lets it run.
                if (Math.abs(f - a2) > 0.5f) {
                    Boolean bool = Boolean.FALSE;
                    timedState.visibleState.setValue(bool);
                    ((Function0) timedState.handler).invoke();
                }
                ((LayoutTracker) this.arg3).getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                long longValue = ((Number) obj).longValue();
                State state = (State) ((MutableState) this.arg0).getValue();
                // When arg0 holds a State, its value replaces the frame time as the play position.
                long value = state != null ? ((Number) state.getValue()).longValue() : longValue;
                CoroutineOwner coroutineOwner = (CoroutineOwner) this.arg1;
                long j = coroutineOwner.startedAt;
                MutableVector mutableVector = coroutineOwner.vector;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg3;
                FloatHolder4 floatHolder4 = (FloatHolder4) this.arg2;
                // Restarts on the first frame (startedAt still Long.MIN_VALUE) or when the
                // context's frameTime scale no longer matches the one cached in arg2; every entry
                // is marked ready so it rebases below.
                if (j == Long.MIN_VALUE || floatHolder4.value != PackedSize.frameTime(coroutineScope.getCoroutineContext())) {
                    coroutineOwner.startedAt = longValue;
                    int size = mutableVector.getSize();
                    // The size guard keeps the do-while from reading slot 0 of an empty vector.
                    if (size > 0) {
                        Object[] content = mutableVector.getContent();
                        int i2 = 0;
                        do {
                            AnimatedValueState animatedValueState = (AnimatedValueState) content[i2];
                            animatedValueState.ready = true;
                            i2++;
                        } while (i2 < size);
                    }
                    floatHolder4.value = PackedSize.frameTime(coroutineScope.getCoroutineContext());
                }
                float f2 = floatHolder4.value;
                boolean z = true;
                // A zero scale avoids the division: each entry jumps to its animationJob.value and
                // runningState is left unchanged.
                if (f2 == 0.0f) {
                    int size2 = mutableVector.getSize();
                    if (size2 > 0) {
                        Object[] content2 = mutableVector.getContent();
                        int i3 = 0;
                        do {
                            AnimatedValueState animatedValueState2 = (AnimatedValueState) content2[i3];
                            Object value2 = animatedValueState2.animationJob.value;
                            animatedValueState2.valueState.setValue(value2);
                            animatedValueState2.ready = true;
                            i3++;
                        } while (i3 < size2);
                    }
                } else {
                    // Elapsed time over the scale, truncated: startedAt 1000, value 5000 and scale
                    // 2 give j2 = 2000.
                    long j2 = (long) ((value - coroutineOwner.startedAt) / f2);
                    int size3 = mutableVector.getSize();
                    if (size3 > 0) {
                        Object[] content3 = mutableVector.getContent();
                        int i4 = 0;
                        z = true;
                        do {
                            AnimatedValueState animatedValueState3 = (AnimatedValueState) content3[i4];
                            if (!animatedValueState3.finished) {
                                animatedValueState3.owner.finishedState.setValue(Boolean.FALSE);
                                // A ready entry rebases so its play time starts at zero: at j2 =
                                // 2000 it stores 2000 and samples at 0, and at j2 = 3000 it
                                // samples at 1000.
                                if (animatedValueState3.ready) {
                                    animatedValueState3.ready = false;
                                    animatedValueState3.lastUpdateTime = j2;
                                }
                                Object valueAt = animatedValueState3.animationJob.valueAt(j2 - animatedValueState3.lastUpdateTime);
                                animatedValueState3.valueState.setValue(valueAt);
                                animatedValueState3.finished = animatedValueState3.animationJob.isFinishedAt(j2 - animatedValueState3.lastUpdateTime);
                            }
                            // z stays true only if every entry is finished, so runningState turns
                            // false once all are done, or at once for an empty vector.
                            if (!animatedValueState3.finished) {
                                z = false;
                            }
                            i4++;
                        } while (i4 < size3);
                    }
                    coroutineOwner.runningState.setValue(Boolean.valueOf(!z));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                // Installs a new EffectCallback on the OvHolder in arg0 and returns a
                // DisposeHandle bound to that holder.
                EffectCallback effectCallback = new EffectCallback((SavedContentCache) this.arg1, (TrackerHolder) this.arg2, (ResultCallback) this.arg3, 11);
                OvHolder ovHolder = (OvHolder) this.arg0;
                ovHolder.callback = effectCallback;
                return new DisposeHandle(ovHolder, 7);
            }
            default: {
                ComposeItemParam actionTrigger = (ComposeItemParam) obj;
                // A null trigger is rejected first; the flag is raised before handle runs, so it
                // stays set even if handle throws.
                Intrinsics.checkNotNullParameter(actionTrigger, "it");
                ((BooleanHolder) this.arg3).value = true;
                ActionHandler actionHandler = (ActionHandler) this.arg0;
                KeyBase keyBase = (KeyBase) this.arg1;
                Bundle bundle = (Bundle) this.arg2;
                DefaultsHolder sk = DefaultsHolder.INSTANCE;
                actionHandler.handle(keyBase, bundle, actionTrigger, sk);
                return Unit.INSTANCE;
            }
        }
    }
}
