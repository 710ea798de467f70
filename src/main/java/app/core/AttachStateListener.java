/*
 * Runs attach and detach work chosen by an integer kind fixed at construction, casting the shared
 * target to the type that kind expects. Kind 0 registers an accessibility watcher's two listeners
 * on attach. On detach it cancels the watcher's pending runnable and unregisters those listeners.
 * Kind 1 acts only on detach, releasing a host view's refresh owner unless some ancestor is tagged
 * as a pooling container. Any other kind, on detach, removes this listener from the view and
 * cancels the target.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import com.telritec.pingtext.R;

import java.util.Iterator;

/**
 * The kind and the real class of the target must agree, or the cast in the matching branch throws
 * ClassCastException.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onAttachHook(View view) {
        switch (this.kind) {
            default:
                return;
        }
    }

    private final void onDetachHook(View view) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                AccessibilityStateWatcher accessibilityStateWatcher = (AccessibilityStateWatcher) this.target;
                AccessibilityManager accessibilityManager = accessibilityStateWatcher.manager;
                // The listeners are added here and removed on detach, so they stay registered only
                // while the view is in a window.
                accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateWatcher.stateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateWatcher.touchListener);
                break;
            default:
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                AccessibilityStateWatcher accessibilityStateWatcher = (AccessibilityStateWatcher) this.target;
                // The pending runnable is removed before the listeners go, so it cannot run after
                // the view has left its window.
                accessibilityStateWatcher.handler.removeCallbacks(accessibilityStateWatcher.runnable);
                AccessibilityManager accessibilityManager = accessibilityStateWatcher.manager;
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateWatcher.stateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityStateWatcher.touchListener);
                break;
            case 1:
                HostView hostView = (HostView) this.target;
                NullChecks.checkParameter(hostView, "<this>");
                // Keep the composition while any ancestor is marked as a pooling container
                Iterator it = ViewHierarchy.ancestors(hostView.getParent(), ViewParentGetter.INSTANCE).iterator();
                // Becomes true at the first ancestor whose pooling tag is Boolean true; a missing
                // tag or a non-Boolean value counts as false.
                boolean insidePoolingContainer = false;
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    // Parents that are not View objects have no tags and are passed over.
                    if (viewParent instanceof View) {
                        View parentView = (View) viewParent;
                        NullChecks.checkParameter(parentView, "<this>");
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null ? bool.booleanValue() : false) {
                            insidePoolingContainer = true;
                            break;
                        }
                    }
                }
                // Outside a pooling container the refresh owner is disposed, cleared and a layout
                // requested; inside one nothing is released.
                if (!insidePoolingContainer) {
                    RefreshOwner refreshOwner = hostView.refreshOwner;
                    if (refreshOwner != null) {
                        refreshOwner.dispose();
                    }
                    hostView.refreshOwner = null;
                    hostView.requestLayout();
                }
                break;
            default:
                // Removing itself first means this cleanup runs at most once per registration; the
                // target is then cancelled with a null cause.
                view.removeOnAttachStateChangeListener(this);
                ((ErrorSuppressor) this.target).cancel(null);
                break;
        }
    }
}
