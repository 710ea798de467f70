/*
 * Stateless shared singleton subclass of AbstractScrollState.
 */
package app.core;

public final class IdleState extends AbstractScrollState {
    public static final IdleState INSTANCE = new IdleState();
}
