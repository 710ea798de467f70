/*
 * Exposes DispatcherDefaults.dispatcher as defaultProvider after first touching
 * NewBubbleThread.INSTANCE.
 */
package app.core;

public abstract class ComposeDefaults2 {
    public static final TaskDispatcher defaultProvider;

    static {
        NewBubbleThread newBubbleThread = NewBubbleThread.INSTANCE;
        defaultProvider = DispatcherDefaults.dispatcher;
    }
}
