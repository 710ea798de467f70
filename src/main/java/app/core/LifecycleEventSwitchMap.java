/*
 * Maps each Lifecycle.Event ordinal to a small case number from 1 to 7, so a switch can branch on
 * stable ints whatever the runtime enum order.
 */
package app.core;
import androidx.lifecycle.Lifecycle.Event;

// Ordinal lookup table used when switching over lifecycle events.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$o$bx;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index; events not listed stay
        // 0.
        int[] is = new int[Event.values().length];
        // If a constant is missing from the runtime enum, its NoSuchFieldError is swallowed and
        // the remaining entries are still filled in.
        try {
            is[Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$bx = is;
    }
}
