/*
 * Converts an Android MotionEvent into pointer input records and gives each platform pointer id a
 * stable long id across events. The two sparse arrays persist between calls. pointerIds maps
 * platform ids to assigned ids. stylusPointers flags pointers that hover or that went down with
 * tool type 3 (mouse), and those pointers keep their id after lifting. Cancel and outside events
 * clear both maps and return null. The same ArrayList is cleared and refilled on each call, so a
 * previous result's list changes when the next event is converted.
 */
package app.core;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventTracker {
    /**
     * Next id to hand out; it grows by one per new pointer and is never reset, even when the maps
     * are cleared.
     */
    public long nextId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList reusableList = new ArrayList<>();
    /**
     * Starting at -1 means the first single-pointer event always counts as a tool or source change
     * and clears the maps.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final NotificationStyle convert(MotionEvent motionEvent, Owner view) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray ids = this.pointerIds;
        SparseBooleanArray array = this.stylusPointers;
        // Action 3 (cancel) and 4 (outside) skip conversion and reach the reset at the end.
        if (actionMasked != 3 && actionMasked != 4) {
            // a change of tool or source resets the known pointers
            if (motionEvent.getPointerCount() == 1) {
                int toolType = motionEvent.getToolType(0);
                int source = motionEvent.getSource();
                if (toolType != lastToolType || source != lastSource) {
                    lastToolType = toolType;
                    lastSource = source;
                    array.clear();
                    ids.clear();
                }
            }
            int actionMasked1 = motionEvent.getActionMasked();
            // Down (0) and pointer down (5) register the pointer at the action index; hover enter
            // (9) registers pointer 0.
            if (actionMasked1 != 0 && actionMasked1 != 5) {
                if (actionMasked1 == 9) {
                    int pointerId = motionEvent.getPointerId(0);
                    if (ids.indexOfKey(pointerId) < 0) {
                        ids.put(pointerId, nextId++);
                    }
                }
            } else {
                int actionIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(actionIndex);
                if (ids.indexOfKey(pointerId) < 0) {
                    ids.put(pointerId, nextId++);
                    // Tool type 3 is a mouse; such a pointer is flagged so that it keeps its id
                    // after lifting.
                    if (motionEvent.getToolType(actionIndex) == 3) {
                        array.put(pointerId, true);
                    }
                }
            }
            int hover;
            // Hover enter, move and exit (9, 7, 10) make the event a hover, so no pointer counts
            // as down and the acting pointer is flagged.
            if (actionMasked != 9 && actionMasked != 7 && actionMasked != 10) {
                hover = 0;
            } else {
                hover = 1;
            }
            int scroll;
            // Action 8 is a scroll, which counts as down only while a button is pressed.
            if (actionMasked == 8) {
                scroll = 1;
            } else {
                scroll = 0;
            }
            if (hover != 0) {
                array.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
            }
            // Up (1) lifts pointer 0 and pointer up (6) lifts the action index; -1 means no
            // pointer lifts in this event.
            int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
            ArrayList list = reusableList;
            list.clear();
            int pointerCount = motionEvent.getPointerCount();
            for (int index = 0; index < pointerCount; index++) {
                // For example, a mouse wheel scroll with no button held gives down false for every
                // pointer.
                boolean down = hover == 0 && index != upIndex && (scroll == 0 || motionEvent.getButtonState() != 0);
                int pointerId = motionEvent.getPointerId(index);
                int indexOfKey = ids.indexOfKey(pointerId);
                long id;
                if (indexOfKey >= 0) {
                    id = ids.valueAt(indexOfKey);
                } else {
                    // Pointers missing from the map, such as ones removed by a tool or source
                    // change, get a fresh id here.
                    id = nextId;
                    nextId = id + 1L;
                    ids.put(pointerId, id);
                }
                float pressure = motionEvent.getPressure(index);
                long position = OffsetPacking.pack(motionEvent.getX(index), motionEvent.getY(index));
                long originalPosition = LongWrapper.copy(0.0F, 3, position);
                long rawPosition;
                // Pointer 0 maps its raw screen position back to local coordinates. Other pointers
                // need API 29 to read a raw position; below that, their screen position is derived
                // from the local one.
                if (index == 0) {
                    rawPosition = OffsetPacking.pack(motionEvent.getRawX(), motionEvent.getRawY());
                    position = view.screenToLocal(rawPosition);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    rawPosition = PointerPositionHelper.INSTANCE.rawPosition(motionEvent, index);
                    position = view.screenToLocal(rawPosition);
                } else {
                    rawPosition = view.localToScreen(position);
                }
                int toolType = motionEvent.getToolType(index);
                int toolKind;
                if (toolType != 0) {
                    if (toolType == 1) {
                        toolKind = 1;
                    } else if (toolType == 2) {
                        toolKind = 3;
                    } else if (toolType == 3) {
                        toolKind = 2;
                    } else if (toolType == 4) {
                        toolKind = 4;
                    } else {
                        toolKind = 0;
                    }
                } else {
                    toolKind = 0;
                }
                // History samples with NaN or infinite coordinates are dropped, so the history
                // list can be shorter than the event's history size.
                int historySize = motionEvent.getHistorySize();
                ArrayList historical = new ArrayList<>(historySize);
                int historySize1 = motionEvent.getHistorySize();
                for (int h = 0; h < historySize1; h++) {
                    float historicalX = motionEvent.getHistoricalX(index, h);
                    float historicalY = motionEvent.getHistoricalY(index, h);
                    if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY)
                            && !Float.isNaN(historicalY)) {
                        long historicalPosition = OffsetPacking.pack(historicalX, historicalY);
                        long historicalEventTime = motionEvent.getHistoricalEventTime(h);
                        historical.add(new HistoricalChange(historicalEventTime, historicalPosition, historicalPosition));
                    }
                }
                // Packs the horizontal scroll axis (10) and the negated vertical axis (9); adding
                // 0.0F turns a -0.0 result into 0.0.
                long scrollDelta = motionEvent.getActionMasked() == 8
                        ? OffsetPacking.pack(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0F)
                        : 0L;
                boolean get = array.get(motionEvent.getPointerId(index), false);
                long eventTime = motionEvent.getEventTime();
                list.add(new PointerInputEventData(id, eventTime, rawPosition, position, down, pressure, toolKind, get, historical, scrollDelta, originalPosition));
            }
            int actionMasked2 = motionEvent.getActionMasked();
            // After a lift, the pointer's mapping is dropped unless it is flagged, so a flagged
            // pointer keeps its id for later events.
            if (actionMasked2 == 1 || actionMasked2 == 6) {
                int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                if (!array.get(pointerId, false)) {
                    ids.delete(pointerId);
                    array.delete(pointerId);
                }
            }
            // forget pointers that are no longer part of the event
            if (ids.size() > motionEvent.getPointerCount()) {
                // Walks the map from the end so removeAt does not shift entries not yet visited.
                // Each key not found among the event's pointers is removed from both maps; e.g.
                // map keys 0, 1, 2 against event pointers 0 and 2 remove key 1.
                int index = ids.size() - 1;
                while (-1 < index) {
                    int keyAt = ids.keyAt(index);
                    int pointerCount1 = motionEvent.getPointerCount();
                    int pointerIndex = 0;
                    while (true) {
                        if (pointerIndex < pointerCount1) {
                            if (motionEvent.getPointerId(pointerIndex) != keyAt) {
                                pointerIndex++;
                                continue;
                            }
                        } else {
                            ids.removeAt(index);
                            array.delete(keyAt);
                        }
                        index--;
                        break;
                    }
                }
            }
            motionEvent.getEventTime();
            return new NotificationStyle(17, list, motionEvent);
        }
        // Cancel or outside forgets every pointer, so the next down gets a fresh id.
        ids.clear();
        array.clear();
        return null;
    }
}
