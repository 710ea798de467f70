/*
 * Runs a callback once, just before the view's next draw, then removes itself as both pre-draw and
 * attach listener. If the view detaches first, it removes itself without running the callback. The
 * constructor does not register the listener, so the caller must add it in both roles. The
 * observer is refreshed on attach because a view can hand out a different ViewTreeObserver once it
 * joins a window.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View action;
    public ViewTreeObserver observer;
    public final Runnable callback;

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot be used, so the view's current observer is asked to remove the
        // listener instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.action.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.action.removeOnAttachStateChangeListener(this);
        this.callback.run();
        // Returning true lets the pending frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.action.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.action.removeOnAttachStateChangeListener(this);
    }

    public OnPreDrawRunner(View view, Runnable callback) {
        this.action = view;
        this.observer = view.getViewTreeObserver();
        this.callback = callback;
    }
}
