/*
 * Singleton flow collector that unboxes each emitted value and hands it straight to
 * AlertController, then returns Unit without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// 把收到的 glowEnabled 值转交给 AlertController
public final class GlowEnabledEmitter implements FlowCollector {
    public static final GlowEnabledEmitter INSTANCE = new GlowEnabledEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted item must be a non-null Boolean, or this cast and unboxing throw.
        boolean value = (Boolean) obj;
        AlertController.INSTANCE.setGlowEnabled(value);
        return Unit.INSTANCE;
    }
}
