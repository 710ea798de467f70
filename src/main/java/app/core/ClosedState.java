/*
 * Shared single status value whose text form is "Closed".
 */
package app.core;

public final class ClosedState extends StatusBase {

    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public String toString() {
        return "Closed";
    }
}
