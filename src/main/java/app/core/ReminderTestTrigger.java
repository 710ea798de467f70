/*
 * Starts a reminder test on a coroutine. The requested seconds are clamped at zero and converted
 * to milliseconds. The value is handed with this trigger to a TestNotifier, whose run method is
 * launched in the held scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.IReminderTestTrigger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/** Runs a reminder test in the given coroutine scope; negative values are treated as zero. */
public final class ReminderTestTrigger implements IReminderTestTrigger {
    public final AlertEngine reminderService;
    public final CoroutineScope scope;

    public ReminderTestTrigger(AlertEngine alertEngine, CoroutineScope providerHandle) {
        Intrinsics.checkNotNullParameter(providerHandle, "scope");
        this.reminderService = alertEngine;
        this.scope = providerHandle;
    }

    @Override
    public final void triggerTest(int i) {
        // Clamping example: -5 becomes 0, giving 0 ms; 3 gives 3000 ms.
        if (i < 0) {
            i = 0;
        }
        // The int is widened to long before multiplying by 1000, so large second counts cannot
        // overflow int.
        TestNotifier notifier = new TestNotifier(((long) i) * 1000, this);
        // launch returns at once; the notifier runs later inside the scope, not on the caller's
        // stack.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> notifier.run((Continuation) continuation));
    }
}
