/*
 * Names a key that applyTo writes into a DrawScope together with a value, and carries a merge
 * function and a clearAndSet flag. Without an explicit merger, NullCoalesceLambda is used.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 merger;
    /**
     * Stays false unless the three-argument constructor sets it.
     */
    public boolean clearAndSet;

    public final void applyTo(DrawScope drawScope, Object obj) {
        drawScope.set(this, obj);
    }

    public AccessibilityKey(String name) {
        this(name, NullCoalesceLambda.INSTANCE);
    }

    public AccessibilityKey(String name, Function2 function2) {
        this.name = name;
        this.merger = function2;
    }

    public AccessibilityKey(String name, boolean clearAndSet, Function2 function2) {
        this(name, function2);
        this.clearAndSet = clearAndSet;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
