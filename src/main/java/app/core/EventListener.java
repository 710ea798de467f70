/*
 * Extends BaseListener with one callback that receives an EventPayload.
 */
package app.core;

public interface EventListener extends BaseListener {
    void onEvent(EventPayload event);
}
