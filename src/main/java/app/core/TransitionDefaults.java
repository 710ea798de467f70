/*
 * Shared defaults: a rectangle of four halves, and a map pairing each vector converter with a
 * float threshold.
 */
package app.core;

public abstract class TransitionDefaults {
    public static final FocusRect defaultBounds = new FocusRect(0.5f, 0.5f, 0.5f, 0.5f);

    /**
     * The thresholds are 1 for the integer, IntSize and IntOffset converters, 0.01 for plain
     * floats, 0.5 for Rect, Size and Offset, and 0.1 for Dp and DpOffset.
     */
    public static final Object thresholds = MathUtils.mapOf(
            new DurationOption[]{
                    new DurationOption(VectorConverters.intConverter, Float.valueOf(1.0f)),
                    new DurationOption(VectorConverters.intSizeConverter, Float.valueOf(1.0f)),
                    new DurationOption(VectorConverters.intOffsetConverter, Float.valueOf(1.0f)),
                    new DurationOption(VectorConverters.floatConverter, Float.valueOf(0.01f)),
                    new DurationOption(VectorConverters.rectConverter, Float.valueOf(0.5f)),
                    new DurationOption(VectorConverters.sizeConverter, Float.valueOf(0.5f)),
                    new DurationOption(VectorConverters.offsetConverter, Float.valueOf(0.5f)),
                    new DurationOption(VectorConverters.dpConverter, Float.valueOf(0.1f)),
                    new DurationOption(VectorConverters.dpOffsetConverter, Float.valueOf(0.1f))
            });
}
