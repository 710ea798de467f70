/*
 * Immutable value describing a scale animation: the starting scale, the transform origin held as a
 * packed long, and the animation spec, with value-based equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final AnimSpec animationSpec;

    public ScaleSpec(float initialScale, long transformOrigin, AnimSpec animation) {
        super();
        this.scale = initialScale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec that = (ScaleSpec) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.scale, that.scale) != 0) {
            return false;
        }
        if (!TransformOrigin.equalsImpl(this.transformOrigin, that.transformOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, that.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.scale) * 31;
        int seed = TransformOrigin.HASH_SEED;
        // The hash is the scale's hash times 31, folded together with the origin by HashCombiner,
        // plus the animation spec's hash.
        int combined = HashCombiner.combine(this.transformOrigin, result, 31);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The origin is printed through TransformOrigin.toStringImpl rather than as its raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigin.toStringImpl(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ')';
    }
}
