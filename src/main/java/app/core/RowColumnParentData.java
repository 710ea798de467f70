/*
 * Per-child layout data holding a weight, a fill flag and an optional cross-axis alignment,
 * compared and hashed by those three values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData
{
    public float weight;
    public boolean fill;
    public HorizontalCrossAxisAlignment crossAxisAlignment;
    
    /**
     * Defaults are zero weight, fill on and no alignment.
     */
    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowColumnParentData)) {
            return false;
        }
        final RowColumnParentData rowColumnParentData = (RowColumnParentData)o;
        // The trailing comparison of two nulls is always true, so equality depends only on the
        // three fields.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Intrinsics.areEqual((Object)this.crossAxisAlignment, (Object)rowColumnParentData.crossAxisAlignment) && Intrinsics.areEqual((Object)null, (Object)null);
    }
    
    @Override
    public final int hashCode() {
        // The float hash of weight times 31 is combined with fill, then the alignment hash (0 when
        // null) is added and the sum multiplied by 31, so equal objects hash equally.
        final int l = HashCombiner.addBoolean(Float.hashCode(this.weight) * 31, this.fill, 31);
        final HorizontalCrossAxisAlignment crossAxisAlignment = this.crossAxisAlignment;
        return (l + ((crossAxisAlignment == null) ? 0 : crossAxisAlignment.hashCode())) * 31;
    }
    
    @Override
    public final String toString() {
        // flowLayoutData is always printed as null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
