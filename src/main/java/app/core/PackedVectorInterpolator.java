/*
 * Interpolator contract built on floats packed into a long, whose adapter wraps this instance.
 */
package app.core;

public interface PackedVectorInterpolator extends BaseInterpolator {
    @Override // app.core.BaseInterpolator
    default Adapter createAdapter(SnapshotSource snapshotSource) {
        return new PackedAdapter(this);
    }

    float interpolateAsFloat(long packedX, float t, float lower, float upper);

    long packFloats(float f, float f2, float f3);

    float interpolatePacked(long packedX, float t, float lower, float upper);

    default float packAndInterpolate(float packedX, float t, float upper) {
        // Packs the three floats, then passes the packed long and the same three floats, in order,
        // to interpolateAsFloat.
        return interpolateAsFloat(packFloats(packedX, t, upper), packedX, t, upper);
    }
}
