/*
 * Measures a text layout node, reusing the cached layout when its inputs still match and building
 * a fresh layout request otherwise. measure reads the cached entry from nodeState without snapshot
 * read tracking, compares the old inputs with the node's current text, style, placeholders, line
 * settings, density, direction, font resolver and constraints, then either re-wraps the old
 * request under the new constraints or computes new width and height bounds. A changed result is
 * written back to the cache, passed to readObserver and followed by a node refresh; the returned
 * layout carries first and last baseline alignment lines.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

public final class SnapshotMeasurePolicy implements LayoutMeasurePolicy {
    public final EditorValue layoutScope;
    public final ScreenDensity lookup;
    /**
     * When 1, measure stores the bottom of the first line, converted to dp, as the node's minimum
     * height; any other value stores zero.
     */
    public final int mode;
    public final NodeCache nodeState;
    public final Function1 readObserver;
    public final LayoutCoordinator coordinator;

    public SnapshotMeasurePolicy(NodeCache nodeState, Function1 readObserver, EditorValue layoutScope, LayoutCoordinator coordinator, ScreenDensity lookup, int mode) {
        this.nodeState = nodeState;
        this.readObserver = readObserver;
        this.layoutScope = layoutScope;
        this.coordinator = coordinator;
        this.lookup = lookup;
        this.mode = mode;
    }

    @Override // app.core.LayoutMeasurePolicy
    public final LayoutMeasureResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
        Snapshot.Companion companion = Snapshot.Companion;
        NodeCache cache = this.nodeState;
        Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        Function1 previousReadObserver;
        if (currentThreadSnapshot != null) {
            previousReadObserver = currentThreadSnapshot.getReadObserver();
        } else {
            previousReadObserver = null;
        }
        // Reading the cache in non-observable mode keeps measure from tracking the state it writes
        // back below; the finally restores the previous snapshot and read observer even if the
        // read throws.
        Snapshot makeCurrentNonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);
        CacheEntry currentEntry;
        try {
            currentEntry = cache.readLayoutEntry();
        } finally {
            companion.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, previousReadObserver);
        }
        LayoutResult previousResult;
        if (currentEntry != null) {
            previousResult = currentEntry.result;
        } else {
            previousResult = null;
        }
        MeasureNode measureNode = cache.measureNode;
        LayoutDirection layoutRegion = measureScope.getLayoutDirection();
        int overflow = measureNode.overflow;
        boolean softWrap = measureNode.softWrap;
        int maxLines = measureNode.maxLines;
        LayoutResult layoutResult;
        reuse:
        {
            // Reuse the previous layout when none of its inputs changed
            if (previousResult != null) {
                LayoutRequest layoutRequest = previousResult.request;
                if (!layoutRequest.source.isStale()) {
                    MeasureInputs measureInputs = previousResult.input;
                    if (Checks.areEqual(measureInputs.text, measureNode.text) && measureInputs.style.layoutEquals(measureNode.style) && Checks.areEqual(measureInputs.placeholders, measureNode.placeholders) && measureInputs.maxLines == maxLines && measureInputs.softWrap == softWrap
                            && InlineValues.intEquals(measureInputs.overflow, overflow) && Checks.areEqual(measureInputs.density, measureNode.density) && measureInputs.layoutDirection == layoutRegion && Checks.areEqual(measureInputs.fontResolver, measureNode.fontResolver)) {
                        int minWidth = ConstraintValues.minWidth(constraints);
                        long previousConstraints = measureInputs.constraints;
                        // Min width must match. Text that neither soft-wraps nor uses overflow
                        // mode 2 is laid out at unlimited width, so its old layout is kept even if
                        // max width and height changed; otherwise both must equal the old ones.
                        if (minWidth == ConstraintValues.minWidth(previousConstraints) && (!softWrap && !InlineValues.intEquals(overflow, 2) || ConstraintValues.maxWidth(constraints) == ConstraintValues.maxWidth(previousConstraints) && ConstraintValues.maxHeight(constraints) == ConstraintValues.maxHeight(previousConstraints))) {
                            // The reused inputs take the current style and the new constraints, so
                            // the next comparison runs against them.
                            MeasureInputs reusedInputs = new MeasureInputs(measureInputs.text, measureNode.style, measureInputs.placeholders, measureInputs.maxLines, measureInputs.softWrap, measureInputs.overflow, measureInputs.density, measureInputs.layoutDirection, measureInputs.fontResolver, constraints);
                            // Size is the layout's size rounded up and clamped into the
                            // constraints. Example: 120.2 by 30.6 gives 121 by 31, and a max width
                            // of 100 turns that into 100 by 31.
                            long size = ConstraintMath.constrain(constraints, Checks.packSize(Numbers.ceilToInt(layoutRequest.width), Numbers.ceilToInt(layoutRequest.height)));
                            layoutResult = new LayoutResult(reusedInputs, layoutRequest, size);
                            break reuse;
                        }
                    }
                }
            }
            // Intrinsics must exist for the current direction before the checks below, which throw
            // when they are absent.
            measureNode.layoutIntrinsics(layoutRegion);
            int minWidth = ConstraintValues.minWidth(constraints);
            int maxWidth;
            if (!softWrap && !InlineValues.intEquals(overflow, 2) || !ConstraintValues.hasBoundedWidth(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = ConstraintValues.maxWidth(constraints);
            }
            // Non-wrapping text in overflow mode 2 is limited to one line.
            int lineLimit = !softWrap && InlineValues.intEquals(overflow, 2) ? 1 : maxLines;
            // When a range of widths is allowed, the width shrinks to the max intrinsic width
            // clamped into it. Example: min 0, max 400 and intrinsic 250.3 give 251; intrinsic 600
            // gives 400.
            if (minWidth != maxWidth) {
                IntrinsicsHolder intrinsicsHolder = measureNode.intrinsics;
                if (intrinsicsHolder == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = RangeUtils.coerceIn(Numbers.ceilToInt(intrinsicsHolder.maxIntrinsicWidth()), minWidth, maxWidth);
            }
            IntrinsicsHolder intrinsicsHolder = measureNode.intrinsics;
            if (intrinsicsHolder == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            int maxHeight = ConstraintValues.maxHeight(constraints);
            int min = Math.min(0, 262142);
            int width;
            if (maxWidth == Integer.MAX_VALUE) {
                width = Integer.MAX_VALUE;
            } else {
                // Bounded widths are capped at 262142; unlimited width stays Integer.MAX_VALUE.
                width = Math.min(maxWidth, 262142);
            }
            // Unlimited width asks for the height limit at width 0, since min is 0; a bounded
            // incoming max height is further capped by that limit.
            int heightLimit = ConstraintMath.maxHeightForWidth(width == Integer.MAX_VALUE ? min : width);
            int height = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
            long requestConstraints = ConstraintMath.create(min, width, Math.min(heightLimit, 0), height);
            boolean ellipsis = InlineValues.intEquals(overflow, 2);
            LayoutRequest layoutRequest = new LayoutRequest(intrinsicsHolder, requestConstraints, lineLimit, ellipsis);
            long size = ConstraintMath.constrain(constraints, Checks.packSize(Numbers.ceilToInt(layoutRequest.width), Numbers.ceilToInt(layoutRequest.height)));
            MeasureInputs measureInputs = new MeasureInputs(measureNode.text, measureNode.style, measureNode.placeholders, measureNode.maxLines, measureNode.softWrap, measureNode.overflow, measureNode.density, layoutRegion, measureNode.fontResolver, constraints);
            layoutResult = new LayoutResult(measureInputs, layoutRequest, size);
        }
        long contentSize = layoutResult.size;
        int layoutWidth = (int) (contentSize >> 32);
        int layoutHeight = (int) (contentSize & 4294967295L);
        // An unchanged result writes nothing back, so remeasuring the same layout triggers no
        // observer call or refresh.
        if (!Checks.areEqual(previousResult, layoutResult)) {
            // Keeps the previous entry's coordinates, if there were any, next to the new result.
            CacheEntry updatedEntry = new CacheEntry(layoutResult, currentEntry != null ? currentEntry.coordinates : null);
            cache.layoutResultState.setValue(updatedEntry);
            cache.layoutStale = false;
            this.readObserver.invoke(layoutResult);
            NodeUpdater.refresh(cache, this.layoutScope, this.coordinator);
        }
        int lineOffset = this.mode == 1 ? Numbers.ceilToInt(layoutResult.request.lineBottom(0)) : 0;
        float rI = this.lookup.toDp(lineOffset);
        cache.minHeightState.setValue(new FloatHolder(rI));
        DurationOption[] alignmentLines = new DurationOption[2];
        alignmentLines[0] = new DurationOption(Providers.ZERO_PROVIDER, Integer.valueOf(Math.round(layoutResult.firstBaseline)));
        alignmentLines[1] = new DurationOption(Providers.ONE_PROVIDER, Integer.valueOf(Math.round(layoutResult.lastBaseline)));
        return measureScope.layout(layoutWidth, layoutHeight, EmittableLayoutNode.mapOf(alignmentLines), SiHandler.INSTANCE);
    }

    @Override // app.core.LayoutMeasurePolicy
    public final int intrinsicMeasure(DensityScope densityScope, List list, int i) {
        MeasureNode measureNode = this.nodeState.measureNode;
        measureNode.layoutIntrinsics(densityScope.getLayoutDirection());
        IntrinsicsHolder intrinsicsHolder = this.nodeState.measureNode.intrinsics;
        if (intrinsicsHolder != null) {
            return Numbers.ceilToInt(intrinsicsHolder.maxIntrinsicWidth());
        }
        throw new IllegalStateException("layoutIntrinsics must be called first");
    }
}
