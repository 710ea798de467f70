/*
 * Each invoke builds a fresh copy carrying the same flag and the given MutablePreferences, then
 * runs its body at once; the body writes the flag and finishes without suspending.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes enabled under AppSettings.glowEnabledKey into the MutablePreferences it is
 * invoked with.
 */
public final class SetBooleanPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance made by the constructor; only copies made by create have it set.
     */
    public Object preferences;
    public final boolean enabled;

    public SetBooleanPreferenceAction(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanPreferenceAction action = new SetBooleanPreferenceAction(this.enabled, continuation);
        action.preferences = obj;
        return action;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Making a new instance per call keeps one action reusable across many edits.
        return ((SetBooleanPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before any write happens.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = AppSettings.glowEnabledKey;
        mutablePreferences.set(AppSettings.glowEnabledKey, this.enabled);
        return Unit.INSTANCE;
    }
}
