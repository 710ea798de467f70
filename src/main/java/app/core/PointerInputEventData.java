/*
 * Record of one pointer's input at a single moment, with value-based equals and hashCode and a
 * readable toString. Several long fields hold packed values, and helper methods compare, hash and
 * format them rather than treating them as raw numbers. equals and hashCode cover all eleven
 * fields, so two records match only when every field matches.
 */
package app.core;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long pointerId;

    public final long uptimeMillis;

    public final long positionOnScreen;

    public final long position;

    public final boolean down;

    public final float pressure;

    public final int type;

    public final boolean activeHover;

    /**
     * The list is stored as given, so equals, hashCode and toString reflect its contents at the
     * time of each call.
     */
    public final ArrayList historical;

    public final long scrollDelta;

    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptimeMillis, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointerInputEventData)) return false;
        PointerInputEventData data = (PointerInputEventData) other;
        long otherId = data.pointerId;
        // pointerId is compared through its own helper rather than with ==.
        if (!PointerIdOps.isSame(this.pointerId, otherId)) return false;
        if (this.uptimeMillis != data.uptimeMillis) return false;
        if (!LongWrapper.valuesEqual(this.positionOnScreen, data.positionOnScreen)) return false;
        if (!LongWrapper.valuesEqual(this.position, data.position)) return false;
        if (this.down != data.down) return false;
        // Float.compare is used instead of ==, so two NaN pressures count as equal while 0.0 and
        // -0.0 do not.
        if (Float.compare(this.pressure, data.pressure) != 0) return false;
        if (!CommonUtils.pointerTypeEquals(this.type, data.type)) return false;
        if (this.activeHover != data.activeHover) return false;
        // ArrayList.equals compares elements in order, so the same events in a different order
        // make the records unequal.
        if (!this.historical.equals(data.historical)) return false;
        if (!LongWrapper.valuesEqual(this.scrollDelta, data.scrollDelta)) return false;
        if (!LongWrapper.valuesEqual(this.originalEventPosition, data.originalEventPosition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with the usual multiply-by-31 chain in declaration order. The last
        // field is added without a final multiply.
        int result = Long.hashCode(this.pointerId) * 31;
        result = HashUtils.longHashStep(this.uptimeMillis, result, 31);
        result = HashUtils.longHashStep(this.positionOnScreen, result, 31);
        result = HashUtils.booleanHashStep(HashUtils.longHashStep(this.position, result, 31), this.down, 31);
        result = ComposerHelpers.floatHashStep(this.pressure, result, 31);
        result = HashUtils.booleanHashStep(ComposerHelpers.intHashStep(this.type, result, 31), this.activeHover, 31);
        // The list hash depends on element order, so reordered historical events change the
        // result.
        result = (this.historical.hashCode() + result) * 31;
        result = HashUtils.longHashStep(this.scrollDelta, result, 31);
        return Long.hashCode(this.originalEventPosition) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(PointerIdOps.format(this.pointerId));
        builder.append(", uptime=");
        builder.append(this.uptimeMillis);
        builder.append(", positionOnScreen=");
        builder.append(LongWrapper.format(this.positionOnScreen));
        builder.append(", position=");
        builder.append(LongWrapper.format(this.position));
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", pressure=");
        builder.append(this.pressure);
        builder.append(", type=");
        // Type codes 1 to 4 print as Touch, Mouse, Stylus and Eraser. Any other code, e.g. 0 or 5,
        // prints as Unknown.
        String typeName = "Unknown";
        if (this.type == 1) {
            typeName = "Touch";
        } else {
            if (this.type == 2) {
                typeName = "Mouse";
            } else {
                if (this.type == 3) {
                    typeName = "Stylus";
                } else {
                    if (this.type == 4) typeName = "Eraser";
                }
            }
        }
        builder.append(typeName);
        builder.append(", activeHover=");
        builder.append(this.activeHover);
        builder.append(", historical=");
        builder.append(this.historical);
        builder.append(", scrollDelta=");
        builder.append(LongWrapper.format(this.scrollDelta));
        builder.append(", originalEventPosition=");
        builder.append(LongWrapper.format(this.originalEventPosition));
        builder.append(')');
        return builder.toString();
    }
}
