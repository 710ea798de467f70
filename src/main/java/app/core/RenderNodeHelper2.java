/*
 * Shared helper that releases a RenderNode by handing it to RenderNodeCompat.discardNode.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeHelper2 {
    public static final RenderNodeHelper2 INSTANCE = new RenderNodeHelper2();

    /**
     * The release hint does not change the work: the node is discarded whatever hint is passed.
     */
    public final void release(RenderNode renderNode, ReleaseHint releaseLayer) {
        RenderNodeCompat.discardNode(renderNode);
    }
}
