/*
 * Bounded undo history kept as a singly linked list of NotificationStyle nodes, newest first, with
 * storedLength holding the summed text length of the kept states. add ignores a state equal to the
 * top and replaces the top in place when only the text is unchanged. Otherwise it pushes a new
 * node, clears redo, and trims the oldest entry once storedLength exceeds maxLength.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UndoStack {
    public Long lastTime;
    public NotificationStyle redoTop;
    public int storedLength;
    public NotificationStyle undoTop;
    public boolean pending;
    public final int maxLength;

    public UndoStack() {
        // The limit counts total characters across entries, not the number of entries.
        this.maxLength = 100000;
    }

    public final void add(PlacementScope newState) {
        this.pending = false;
        NotificationStyle notificationStyle = this.undoTop;
        if (Intrinsics.areEqual(newState, notificationStyle != null ? (PlacementScope) notificationStyle.value : null)) {
            return;
        }
        String str = newState.content.text;
        NotificationStyle notificationStyle2 = this.undoTop;
        PlacementScope previous;
        String value;
        if (notificationStyle2 != null && (previous = (PlacementScope) notificationStyle2.value) != null) {
            value = previous.content.text;
        } else {
            value = null;
        }
        // Equal text with other fields changed updates the top state without adding an undo step
        // or changing storedLength, which stays correct because the text length is the same.
        if (Intrinsics.areEqual(str, value)) {
            NotificationStyle notificationStyle3 = this.undoTop;
            if (notificationStyle3 != null) {
                notificationStyle3.value = newState;
            }
            return;
        }
        this.undoTop = new NotificationStyle(22, this.undoTop, newState);
        this.redoTop = null;
        this.storedLength = newState.content.text.length() + this.storedLength;
        if (this.storedLength > this.maxLength) {
            NotificationStyle notificationStyle4 = this.undoTop;
            // A lone entry is never dropped, so one text longer than the limit stays in the
            // history.
            if ((notificationStyle4 != null ? (NotificationStyle) notificationStyle4.next : null) != null) {
                // walk to the entry before the oldest one and drop the oldest
                NotificationStyle notificationStyle5 = notificationStyle4;
                // Stops at the second-to-last node; e.g. for A -> B -> C it stops at B so that C
                // can be cut.
                while (true) {
                    NotificationStyle afterNext;
                    if (notificationStyle5 != null && (notificationStyle = (NotificationStyle) notificationStyle5.next) != null) {
                        afterNext = (NotificationStyle) notificationStyle.next;
                    } else {
                        afterNext = null;
                    }
                    if (afterNext == null) {
                        break;
                    }
                    notificationStyle5 = (NotificationStyle) notificationStyle5.next;
                }
                if (notificationStyle5 == null) {
                    return;
                }
                PlacementScope dropped = (PlacementScope) ((NotificationStyle) notificationStyle5.next).value;
                this.storedLength -= dropped.content.text.length();
                // At most one entry is removed per add, so the total can stay above maxLength
                // until later adds trim further.
                notificationStyle5.next = null;
            }
        }
    }
}
