/*
 * Singleton entry point that passes a RenderNode to RenderNodeHelper.update.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeUtil {
    public static final RenderNodeUtil INSTANCE = new RenderNodeUtil();

    public final void configure(RenderNode node, NodeEffect effect) {
        RenderNodeHelper.update(node);
    }
}
