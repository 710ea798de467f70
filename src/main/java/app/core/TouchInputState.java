/*
 * Derives, from a list of pointer changes and an optional cs that may hold a MotionEvent, the
 * pressed button state and an integer action type. With an event, buttonState comes from it and
 * the type from its masked action. Without one, buttonState is 0 and the type comes from scanning
 * the changes.
 */
package app.core;

import android.view.MotionEvent;

import java.util.List;

import app.core.PJ;
import app.core.cs;
import app.core.gd0;

public final class TouchInputState {
    public final int buttonState;
    public int actionType;
    /**
     * The list is kept as given.
     */
    public final Object items;

    public TouchInputState(List list, cs source) {
        this.items = list;
        MotionEvent motionEvent;
        if (source != null) {
            motionEvent = (MotionEvent) ((cs) source.I1).I1;
        } else {
            motionEvent = null;
        }
        // With a null source or no event this is 0.
        this.buttonState = motionEvent != null ? motionEvent.getButtonState() : 0;
        MotionEvent motionEvent2;
        if (source != null) {
            motionEvent2 = (MotionEvent) ((cs) source.I1).I1;
        } else {
            motionEvent2 = null;
        }
        if (motionEvent2 != null) {
            motionEvent2.getMetaState();
        }
        if (source != null) {
            motionEvent = (MotionEvent) ((cs) source.I1).I1;
        }
        // 1 is the default type: it stays when a change matches gd0.lIl, or when the event action
        // is ACTION_DOWN (0).
        int i = 1;
        if (motionEvent == null) {
            // Without a platform event the type is derived from the changes themselves.
            int size = list.size();
            // The first change that matches decides the type. gd0.llI gives 2, and gd0.lIl leaves
            // 1. If none match, including an empty list, the type is 3.
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    i = 3;
                    break;
                }
                PJ change = (PJ) list.get(i2);
                if (gd0.llI(change)) {
                    i = 2;
                    break;
                } else {
                    if (gd0.lIl(change)) {
                        break;
                    }
                    i2++;
                }
            }
        } else {
            // Maps the masked MotionEvent action to the internal action type.
            int actionMasked = motionEvent.getActionMasked();
            // For example, ACTION_UP (1) and ACTION_POINTER_UP (6) give 2, and ACTION_MOVE (2) and
            // ACTION_HOVER_MOVE (7) give 3. ACTION_SCROLL (8) gives 6, HOVER_ENTER (9) gives 4 and
            // HOVER_EXIT (10) gives 5. ACTION_CANCEL (3) and any other action fall to 0.
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        switch (actionMasked) {
                            case 5:
                                i = 1;
                                break;
                            case 6:
                                i = 2;
                                break;
                            case 7:
                                i = 3;
                                break;
                            case 8:
                                i = 6;
                                break;
                            case 9:
                                i = 4;
                                break;
                            case 10:
                                i = 5;
                                break;
                            default:
                                i = 0;
                                break;
                        }
                    } else {
                        i = 3;
                    }
                } else {
                    i = 2;
                }
            }
        }
        // actionType is the only field not final, so other code can overwrite it after
        // construction.
        this.actionType = i;
    }
}
