/*
 * Wraps RenderNode.discardDisplayList behind a shared INSTANCE so callers can drop a node's
 * recorded drawing commands.
 */
package app.core;

import android.view.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void discardDisplay(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
