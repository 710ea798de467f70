/*
 * Flow collector singleton that forwards each emitted integer to AlertController as the bubble
 * duration in seconds, then returns at once without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BubbleSecondsCollector implements FlowCollector {
    public static final BubbleSecondsCollector INSTANCE;

    static {
        INSTANCE = new BubbleSecondsCollector();
    }

    @Override
    public final Object emit(Object p0, Continuation $completion) {
        // Values arrive boxed: any Number is truncated to int by intValue(), and a non-Number
        // fails the cast.
        return emit(((Number) p0).intValue(), $completion);
    }

    public final Object emit(int value, Continuation $completion) {
        AlertController.INSTANCE.setBubbleSeconds(value);
        return Unit.INSTANCE;
    }
}
