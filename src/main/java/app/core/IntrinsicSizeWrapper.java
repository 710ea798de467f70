/*
 * A Measurable wrapper that forwards intrinsic queries and parent data unchanged to the wrapped
 * child. Its measure returns an IntrinsicPlaceable sized from the child's intrinsics rather than
 * from a real measurement. On the queried axis it takes the child's min or max intrinsic for the
 * crossing axis's maximum from the constraints. On the other axis it takes that axis's maximum, or
 * 32767 when that axis is unbounded. IntrinsicMeasureBlock builds one wrapper per intrinsic query
 * and hands it to its own measure. variant changes only the last argument passed to
 * IntrinsicPlaceable.
 */
package app.core;

public final class IntrinsicSizeWrapper implements Measurable {
    /**
     * Selects the switch branch. The values 0, 1 and any other value behave alike, except that
     * IntrinsicPlaceable receives 0, 1 or 2 respectively. Each default method in
     * IntrinsicMeasureBlock passes 1.
     */
    public final int variant;
    public final Measurable measurable;
    /** 2 selects the max intrinsics, any other value the min intrinsics. */
    public final int intrinsicMode;
    /** 1 measures the width, any other value the height. */
    public final int axis;

    /**
     * The argument order is (child, intrinsicMode, axis, variant), which differs from the field
     * order. Swapping the middle two changes which intrinsic gets queried.
     */
    public IntrinsicSizeWrapper(Measurable measurable, int i, int i2, int i3) {
        this.variant = i3;
        this.measurable = measurable;
        this.intrinsicMode = i;
        this.axis = i2;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // Every branch forwards the same call, so intrinsic queries never depend on variant.
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicHeight(i);
            case 1:
                return this.measurable.maxIntrinsicHeight(i);
            default:
                return this.measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final Object getParentData() {
        // Parent data passes through unchanged, so a measuring parent still sees the child's own
        // layout data.
        switch (this.variant) {
            case 0:
                return this.measurable.getParentData();
            case 1:
                return this.measurable.getParentData();
            default:
                return this.measurable.getParentData();
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicWidth(i);
            case 1:
                return this.measurable.minIntrinsicWidth(i);
            default:
                return this.measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicHeight(i);
            case 1:
                return this.measurable.minIntrinsicHeight(i);
            default:
                return this.measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicWidth(i);
            case 1:
                return this.measurable.maxIntrinsicWidth(i);
            default:
                return this.measurable.maxIntrinsicWidth(i);
        }
    }

    // 32767 stands in for an unbounded dimension.
    @Override
    public final Placeable measure(long j) {
        IntrinsicPlaceable intrinsicPlaceable;
        switch (this.variant) {
            case 0:
                // A width query uses the height limit as the intrinsic argument. Example: with a
                // bounded maxHeight of 200 and mode 1, width = child.minIntrinsicWidth(200) and
                // height = 200.
                if (this.axis == 1) {
                    int width = ConstraintValues.maxHeight(j);
                    if (this.intrinsicMode != 2) {
                        width = this.measurable.minIntrinsicWidth(width);
                    } else {
                        width = this.measurable.maxIntrinsicWidth(width);
                    }
                    int height = ConstraintValues.hasBoundedHeight(j) ? ConstraintValues.maxHeight(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 0);
                } else {
                    int height = ConstraintValues.maxWidth(j);
                    if (this.intrinsicMode != 2) {
                        height = this.measurable.minIntrinsicHeight(height);
                    } else {
                        height = this.measurable.maxIntrinsicHeight(height);
                    }
                    int width = ConstraintValues.hasBoundedWidth(j) ? ConstraintValues.maxWidth(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 0);
                }
                return intrinsicPlaceable;
            // This is identical to case 0, except that IntrinsicPlaceable receives 1.
            case 1:
                if (this.axis == 1) {
                    int width = ConstraintValues.maxHeight(j);
                    if (this.intrinsicMode != 2) {
                        width = this.measurable.minIntrinsicWidth(width);
                    } else {
                        width = this.measurable.maxIntrinsicWidth(width);
                    }
                    int height = ConstraintValues.hasBoundedHeight(j) ? ConstraintValues.maxHeight(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 1);
                } else {
                    int height = ConstraintValues.maxWidth(j);
                    if (this.intrinsicMode != 2) {
                        height = this.measurable.minIntrinsicHeight(height);
                    } else {
                        height = this.measurable.maxIntrinsicHeight(height);
                    }
                    int width = ConstraintValues.hasBoundedWidth(j) ? ConstraintValues.maxWidth(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 1);
                }
                return intrinsicPlaceable;
            // Any variant other than 0 or 1 lands here, and IntrinsicPlaceable receives 2.
            default:
                if (this.axis == 1) {
                    int width = ConstraintValues.maxHeight(j);
                    if (this.intrinsicMode != 2) {
                        width = this.measurable.minIntrinsicWidth(width);
                    } else {
                        width = this.measurable.maxIntrinsicWidth(width);
                    }
                    int height = ConstraintValues.hasBoundedHeight(j) ? ConstraintValues.maxHeight(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 2);
                } else {
                    int height = ConstraintValues.maxWidth(j);
                    if (this.intrinsicMode != 2) {
                        height = this.measurable.minIntrinsicHeight(height);
                    } else {
                        height = this.measurable.maxIntrinsicHeight(height);
                    }
                    int width = ConstraintValues.hasBoundedWidth(j) ? ConstraintValues.maxWidth(j) : 32767;
                    intrinsicPlaceable = new IntrinsicPlaceable(width, height, 2);
                }
                return intrinsicPlaceable;
        }
    }
}
