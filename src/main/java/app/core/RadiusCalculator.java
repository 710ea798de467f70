/*
 * Derives a radius from a packed width and height, enlarged by a density-scaled amount when
 * bounded.
 */
package app.core;

public abstract class RadiusCalculator {
    public static final float DefaultRadius = 10;

    public static final float computeRadius(Density2 density, boolean bounded, long size) {
        // 半径取尺寸对角线的一半；有界时再加上额外半径
        float radius = OffsetMath.distance(
                OffsetPacking.pack(PackedSize.getWidth(size), PackedSize.getHeight(size))) / 2.0F;
        // Example: if distance yields 50, the unbounded radius is 25 and the bounded one is 25
        // plus dpToPx(10).
        return bounded ? radius + density.dpToPx(DefaultRadius) : radius;
    }
}
