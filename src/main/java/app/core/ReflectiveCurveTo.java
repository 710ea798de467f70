/*
 * Immutable path command holding two points, (x1, y1) and (x2, y2), with value equality; its
 * superclass receives 2 and true as given. equals compares each coordinate with Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0. hashCode uses Float hashes that follow the same rules,
 * so equal objects hash alike.
 */
package app.core;

public final class ReflectiveCurveTo extends OffsetBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2, true);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) other;
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, reflectiveCurveTo.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines x1, y1, x2 and y2 in that order, so swapping two coordinates generally gives a
        // different hash.
        return Float.hashCode(this.y2) + ComposerHelpers.mix(this.x2, ComposerHelpers.mix(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        // finish is passed y2 and the closing parenthesis to complete the text after the last
        // label.
        return ComposerHelpers.finish(sb, this.y2, ')');
    }
}
