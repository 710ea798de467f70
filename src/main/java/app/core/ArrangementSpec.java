/*
 * A single class that implements several unrelated interfaces, choosing its behaviour by the
 * integer arrangementType. arrange, migrateWorkSpecs, createSegment and toString each switch on
 * that type, while resolve and indexOfItem ignore it. Static members supply bias and sizing
 * constants, build item segments, read the debug.layout system property by reflection, and hand
 * out one lazily created float array.
 */
package app.core;

import android.content.ContentValues;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core.B2;
import app.core.Yt;
import kotlin.jvm.functions.Function0;

public final class ArrangementSpec implements ContextKey, ItemLocator, SpanProvider, Arrangement2, MigrationTask, Collector, SegmentFactory {
    /**
     * In each pair, the first value is horizontal and the second vertical. -1, 0 and 1 stand for
     * start/top, centre and end/bottom, in the same pattern the constant names follow.
     */
    public static final BiasPair TOP_START = new BiasPair(-1.0f, -1.0f);
    public static final BiasPair TOP_CENTER = new BiasPair(0.0f, -1.0f);
    public static final BiasPair TOP_END = new BiasPair(1.0f, -1.0f);
    public static final BiasPair CENTER_START = new BiasPair(-1.0f, 0.0f);
    public static final BiasPair CENTER = new BiasPair(0.0f, 0.0f);
    public static final BiasPair CENTER_END = new BiasPair(1.0f, 0.0f);
    public static final BiasPair BOTTOM_START = new BiasPair(-1.0f, 1.0f);
    public static final BiasPair BOTTOM_CENTER = new BiasPair(0.0f, 1.0f);
    public static final BiasPair BOTTOM_END = new BiasPair(1.0f, 1.0f);
    public static final VerticalBias TOP_BIAS = new VerticalBias(-1.0f);
    public static final VerticalBias MIDDLE_BIAS = new VerticalBias(0.0f);
    public static final VerticalBias BOTTOM_BIAS = new VerticalBias(1.0f);
    public static final HorizontalBias START_BIAS = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_BIAS = new HorizontalBias(0.0f);
    public static final HorizontalBias END_BIAS = new HorizontalBias(1.0f);
    /**
     * Types 1–7 and 9 match no case in any switch below. These instances therefore take every
     * default branch: the Start arrangement, the last_enqueue_time migration, horizontal segment
     * expansion, and Object.toString.
     */
    public static final ArrangementSpec ARRANGEMENT_1 = new ArrangementSpec(1);
    public static final ArrangementSpec ARRANGEMENT_2 = new ArrangementSpec(2);
    public static final ArrangementSpec ARRANGEMENT_3 = new ArrangementSpec(3);
    public static final ArrangementSpec ARRANGEMENT_4 = new ArrangementSpec(4);
    public static final ArrangementSpec ARRANGEMENT_5 = new ArrangementSpec(5);
    public static final ArrangementSpec ARRANGEMENT_6 = new ArrangementSpec(6);
    public static final ArrangementSpec ARRANGEMENT_7 = new ArrangementSpec(7);
    public static final SizingMode MODE_0 = new SizingMode(0);
    public static final SizingMode MODE_1 = new SizingMode(1);
    public static final SizingMode MODE_2 = new SizingMode(2);
    public static final SizingMode MODE_3 = new SizingMode(3);
    public static final SizingMode MODE_4 = new SizingMode(4);
    public static final ArrangementSpec ARRANGEMENT_9 = new ArrangementSpec(9);
    public static final SpacingSpec SPACING_SPEC = new SpacingSpec();
    public static final SizeSpec SIZE_5 = new SizeSpec(5);
    public static final SizeSpec SIZE_6 = new SizeSpec(6);
    public static final SizeSpec SIZE_8 = new SizeSpec(8);
    public static final WrapSpec WRAP_SPEC = new WrapSpec();
    /**
     * Picks the branch in each switching method. Values 18–21 select the arrangement cases, 23 the
     * second migration, and 28 vertical segment expansion.
     */
    public final int arrangementType;


    public ArrangementSpec(int arrangementType) {
        this.arrangementType = arrangementType;  // 普通构造
    }

    public ArrangementSpec() {
        // Type 22 matches no case, so the no-argument instance behaves like the default branch
        // everywhere.
        this.arrangementType = 22;  // 默认构造
        new SizedContainer(16);
        PairState state = new PairState();
        state.first = PairDefaults.FIRST;
        state.second = PairDefaults.SECOND;
        state.count = 0;
    }

    /**
     * Both bounds start from the pair (0, 0). The upper bound puts infinity in the second
     * coordinate, whereas createEndItems puts it in the first.
     */
    public static ItemSegment createTopItems(List items) {
        long min = Yt.Il(0.0f, 0.0f);
        long max = Yt.Il(0.0f, Float.POSITIVE_INFINITY);
        return new ItemSegment(items, min, max, 0);
    }

    /**
     * Passes the list, context and spacing straight through, with a fixed trailing 0.
     */
    public static SpacedSegment createSpacedList(List items, long context, float spacing) {
        return new SpacedSegment(items, context, spacing, 0);
    }

    /**
     * Mirror of createTopItems: here the infinite value sits in the first coordinate of the upper
     * bound.
     */
    public static ItemSegment createEndItems(List items) {
        long min = Yt.Il(0.0f, 0.0f);
        long max = Yt.Il(Float.POSITIVE_INFINITY, 0.0f);
        return new ItemSegment(items, min, max, 0);
    }

    // 通过反射读取系统属性 debug.layout
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = ReflectionCache.systemPropertiesClass;
        boolean enabled = false;
        try {
            // The class and method are looked up only while the cached class is null, then reused
            // from ReflectionCache. If getDeclaredMethod throws after the class has been cached,
            // later calls skip the lookup, find a null method, and return false.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.getBooleanMethod = (ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = ReflectionCache.getBooleanMethod;
            Boolean value = null;
            Object result;
            if (getBoolean != null) {
                // SystemProperties.getBoolean is static, so the receiver is null. FALSE is the
                // default used when the property is unset.
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A null result or any non-Boolean result leaves enabled false, just as any exception
            // in the block does.
            if (result instanceof Boolean) {
                value = (Boolean) result;
            }
            if (value != null) {
                enabled = value;
            }
        } catch (Exception e) {
            // 读取失败时视为未开启
        }
        return enabled;
    }

    /**
     * Allocated on the first call and then returned as the same instance every time, so every
     * caller reads and writes one shared 91-element array, which starts as all zeros.
     */
    public static final float[] getCachedFloatArray() {
        float[] arr = FloatCache.array;
        if (arr == null) {
            arr = new float[91];
            FloatCache.array = arr;
        }
        return arr;
    }

    @Override
    public void arrange(Density density, int availableSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        switch (arrangementType) {
            case 18: // Left
                B2.INSTANCE.getClass();
                B2.l(sizes, outPositions, false);
                break;
            case 19: // Right
                B2.INSTANCE.getClass();
                B2.II(availableSize, sizes, outPositions, false);
                break;
            // Type 20 swaps the Start choice: in Ltr it calls B2.II with availableSize and false,
            // and in Rtl it calls B2.l with true.
            case 20: // End (带 RTL 反转)
                if (layoutDirection == LayoutDirection.Ltr) {
                    B2.INSTANCE.getClass();
                    B2.II(availableSize, sizes, outPositions, false);
                } else {
                    B2.INSTANCE.getClass();
                    B2.l(sizes, outPositions, true);
                }
                break;
            case 21: // Start (默认)
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    B2.INSTANCE.getClass();
                    B2.l(sizes, outPositions, false);
                } else {
                    B2.INSTANCE.getClass();
                    B2.II(availableSize, sizes, outPositions, true);
                }
                break;
        }
    }

    @Override
    public void migrateWorkSpecs(DatabaseWrapper db) {
        switch (arrangementType) {
            default:
                Intrinsics.checkNotNullParameter(db, "db");
                db.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                break;
            // Type 23 first sets period_count to 1 on rows whose last_enqueue_time and
            // interval_duration are both nonzero. It then hands updateRows a one-entry
            // ContentValues holding the current time under last_enqueue_time, with no arguments.
            case 23:
                Intrinsics.checkNotNullParameter(db, "db");
                String query = "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0";
                db.execute(query);
                ContentValues values = new ContentValues(1);
                values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                Object[] args = new Object[0];
                db.updateRows(values, args);
                break;
        }
    }

    @Override
    public Object resolve(FunctionHolder block) {
        return ((Function0) block.action).invoke();
    }

    @Override
    public SegmentHandle createSegment(long segment, LayoutDirection layoutDirection, Density2 density) {
        switch (arrangementType) {
            case 28: // 上下方向外扩
                float extraHeight = density.roundToPx(SegmentDefaults.SIZE);
                return new RectSegment(new FocusRect(0.0f, -extraHeight, PackedSize2.getWidth(segment), PackedSize2.getHeight(segment) + extraHeight));

            default: // 左右方向外扩
                float extraWidth = density.roundToPx(SegmentDefaults.SIZE);
                return new RectSegment(new FocusRect(-extraWidth, 0.0f, PackedSize2.getWidth(segment) + extraWidth, PackedSize2.getHeight(segment)));
        }
    }

    @Override
    public int indexOfItem(Object item) {
        return -1;
    }

    @Override
    public String toString() {
        switch (arrangementType) {
            case 18: // Left
                return "AbsoluteArrangement#Left";
            case 19: // Right
                return "AbsoluteArrangement#Right";
            case 20: // End
                return "Arrangement#End";
            case 21: // Start
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }
}
