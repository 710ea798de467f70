package app.core;

import android.view.View;

/**
 * Subclasses supply createNodeInfo. All instances share one default delegate.
 */
public abstract class AccessibilityBridge {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityHelper helper;

    public abstract NotificationStyle createNodeInfo(View view);

    public AccessibilityBridge() {
        this.delegate = DEFAULT_DELEGATE;
        // The helper receives this before any subclass constructor body has run.
        this.helper = new AccessibilityHelper(this);
    }
}
