/*
 * Ties a Recomposer's lifetime to a View. When the view leaves its window, the listener
 * unregisters itself and cancels the recomposer; attaching does nothing.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public final class RecomposerDetachListener implements View.OnAttachStateChangeListener {
    public final Recomposer recomposer;
    public final View view;

    public RecomposerDetachListener(View view, Recomposer recomposer) {
        this.view = view;
        this.recomposer = recomposer;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first means a later reattach or detach of the same view no longer
        // reaches this cancelled recomposer.
        this.view.removeOnAttachStateChangeListener(this);
        this.recomposer.cancel();
    }
}
