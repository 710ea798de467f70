/*
 * Drag listener that forwards gestures to a TimedDragTarget while a popup is visible. Each gesture
 * callback first asks the provider for the current PopupInfo. onDragStart notifies the target and
 * records the start position. onDragMove passes the new and previous positions to
 * modifyDragLength, and moves lastPosition only when that call succeeds. onEnd runs the target's
 * end callback if one is set.
 */
package app.core;

public final class TimedDragHandler implements DragListener {
    /**
     * Last position accepted by the target; it is the previous point in the next modifyDragLength
     * call.
     */
    public long lastPosition;
    public final DelegatingSupplier provider;
    public final DragTarget target;
    public final long threshold;

    public TimedDragHandler(DelegatingSupplier delegatingSupplier, DragTarget dragTarget, long threshold) {
        this.provider = delegatingSupplier;
        this.target = dragTarget;
        this.threshold = threshold;
        this.lastPosition = 0L;
    }

    @Override
    public final void onEnd() {
        DragEndCallback onDragEnd = ((TimedDragTarget) this.target).onDragEnd;
        if (onDragEnd != null) {
            onDragEnd.invoke();
        }
    }

    @Override
    public final boolean onDragStart(long position, DragEvent event) {
        PopupInfo popupInfo = (PopupInfo) this.provider.invoke();
        // A missing or hidden popup refuses the drag, so no callback runs and no position is
        // recorded.
        if (popupInfo == null || !popupInfo.isVisible()) {
            return false;
        }
        TimedDragTarget timedDragTarget = (TimedDragTarget) this.target;
        DragStartCallback onDragBegin = timedDragTarget.onDragBegin;
        if (onDragBegin != null) {
            onDragBegin.invoke(Boolean.FALSE, popupInfo, new BoxedPosition(position), event);
        }
        this.lastPosition = position;
        // The start is accepted only if DragGuards judges the target to have reached the
        // threshold.
        return DragGuards.reachesThreshold(timedDragTarget, this.threshold);
    }

    @Override
    public final boolean onDragMove(long position, DragEvent event) {
        PopupInfo popupInfo = (PopupInfo) this.provider.invoke();
        // A null popup ends the move reported as handled without changing anything.
        if (popupInfo != null) {
            if (!popupInfo.isVisible() || !DragGuards.reachesThreshold(this.target, this.threshold)) {
                return false;
            }
            // When the target rejects the move, lastPosition keeps the older point, so the next
            // move is measured from there.
            if (((TimedDragTarget) this.target).modifyDragLength(popupInfo, position, this.lastPosition, event, false)) {
                this.lastPosition = position;
            }
        }
        return true;
    }
}
