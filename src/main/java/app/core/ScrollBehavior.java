/*
 * Contract for a scroll participant that consumes scroll deltas, runs flings and exposes its state
 * and whether a scroll is in progress.
 */
package app.core;

import app.core.lA;

public interface ScrollBehavior {
    long consumeScroll(long delta, int type, ElementFormatter listener);

    boolean isScrollInProgress();

    lA getState();

    Object fling(long velocity, OffsetSumCalculator offset, ProviderHandle listener);
}
