/*
 * LongProvider that asks its ContextMenuAnchor for positionFor(flag) on each provide call, so
 * every call sees the anchor's current result.
 */
package app.core;

public final class SizeProvider implements LongProvider {
    public final ContextMenuAnchor anchor;
    public final boolean flag;

    public SizeProvider(ContextMenuAnchor contextMenuAnchor, boolean z) {
        this.anchor = contextMenuAnchor;
        this.flag = z;
    }

    @Override // app.core.LongProvider
    public final long provide() {
        return this.anchor.positionFor(this.flag);
    }
}
