/*
 * Pairs a measure result with the scope it came from, and counts as enabled only while that
 * scope's coordinates are attached.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceableResult implements Enabled {
    public final MeasureResult result;
    public final IntrinsicMeasureScope placeable;

    public PlaceableResult(MeasureResult measureResult, IntrinsicMeasureScope placeable) {
        this.result = measureResult;
        this.placeable = placeable;
    }

    @Override
    public final boolean isEnabled() {
        // Evaluated on every call, so the answer follows the node as it is attached or detached.
        return this.placeable.getCoordinates().isAttached();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult placeableResult = (PlaceableResult) obj;
        // Both fields are compared through Intrinsics.areEqual, which handles null.
        return Intrinsics.areEqual(this.result, placeableResult.result) && Intrinsics.areEqual(this.placeable, placeableResult.placeable);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so both must be non-null.
        return (this.result.hashCode() * 31) + this.placeable.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }
}
