/*
 * Record of one pointer's state for an input event. It pairs the current and previous uptime,
 * position and pressed state with pressure, a type code, a scroll delta and optional historical
 * samples. Consumption lives in a separate mutable ConsumedFlags object with down and position
 * flags. The first constructor sets both flags from one boolean, consume() sets both, and
 * isConsumed() reports true if either is set. toString renders every field, mapping the type code
 * to a name.
 */
package app.core;

import java.util.ArrayList;

public final class PointerInputChangeData {
    /**
     * Stays 0 unless the second constructor supplies a value.
     */
    public long eventTimeMillis;
    /**
     * Null unless the second constructor supplies a list; toString substitutes
     * DefaultsHolder.INSTANCE for null.
     */
    public ArrayList historical;
    /**
     * Mutable and public, so the flags object itself can be replaced after construction.
     */
    public ConsumedFlags consumedState;
    public final long pointerId;
    public final long uptimeMillis;
    /**
     * Packed into a long and printed through LongWrapper.toStringImpl, as are previousPosition and
     * scrollDelta.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser; any other code prints as Unknown.
     */
    public final int type;
    public final long scrollDelta;

    public PointerInputChangeData(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.eventTimeMillis = 0L;
        // Each constructor call creates its own flags object, so consuming this change does not
        // touch flags created for another.
        ConsumedFlags flags = new ConsumedFlags();
        flags.downConsumed = isConsumed;
        flags.positionConsumed = isConsumed;
        this.consumedState = flags;
    }

    public PointerInputChangeData(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long eventTimeMillis) {
        // Delegates with isConsumed false, so instances built this way always start unconsumed.
        this(pointerId, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.eventTimeMillis = eventTimeMillis;
    }

    /**
     * Sets both flags at once; no method here clears them.
     */
    public final void consume() {
        ConsumedFlags flags = this.consumedState;
        flags.positionConsumed = true;
        flags.downConsumed = true;
    }

    /**
     * True if either flag is set, including a flag set directly on consumedState.
     */
    public final boolean isConsumed() {
        ConsumedFlags flags = this.consumedState;
        return flags.positionConsumed || flags.downConsumed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) PointerId.toStringImpl(this.pointerId));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) LongWrapper.toStringImpl(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) LongWrapper.toStringImpl(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(isConsumed());
        sb.append(", type=");
        int i = this.type;
        // For example type 3 prints "Stylus" and type 0 prints "Unknown".
        sb.append((Object) (i != 1 ? i != 2 ? i != 3 ? i != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch"));
        sb.append(", historical=");
        Object historicalOrEmpty = this.historical;
        if (historicalOrEmpty == null) {
            historicalOrEmpty = DefaultsHolder.INSTANCE;
        }
        sb.append(historicalOrEmpty);
        sb.append(",scrollDelta=");
        sb.append((Object) LongWrapper.toStringImpl(this.scrollDelta));
        sb.append(')');
        return sb.toString();
    }
}
