/*
 * Immutable path command holding two relative offset pairs. Equality compares all four floats with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.core;

public final class RelativeReflectiveCurveTo extends OffsetBase {
    /**
     * dx1/dy1 and dx2/dy2 keep the constructor's first and second argument pairs in order.
     */
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2, true);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo other2 = (RelativeReflectiveCurveTo) other;
        return Float.compare(this.dx1, other2.dx1) == 0 && Float.compare(this.dy1, other2.dy1) == 0 && Float.compare(this.dx2, other2.dx2) == 0 && Float.compare(this.dy2, other2.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1, dx2 and then dy2 through hashCombine with multiplier 31, so every field
        // that equals compares also feeds the hash.
        return Float.hashCode(this.dy2) + ComposerHelpers.hashCombine(this.dx2, ComposerHelpers.hashCombine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb2.append(this.dx1);
        sb2.append(", dy1=");
        sb2.append(this.dy1);
        sb2.append(", dx2=");
        sb2.append(this.dx2);
        sb2.append(", dy2=");
        return ComposerHelpers.closeWith(sb2, this.dy2, ')');
    }
}
