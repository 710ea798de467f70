/*
 * Zero-size ViewGroup that lends PooledView children to ViewOwner keys, keeping a two-way key and
 * view map in keyCache. obtainView returns the view already bound to a key. Failing that, it takes
 * a pooled view, adds a new child, or takes over an existing child in round-robin order from its
 * previous owner. Measuring yields zero size and layout requests are ignored.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.telritec.pingtext.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewRecycler extends ViewGroup {
    /**
     * The cap takes effect through the wraparound of nextViewIndex: after the fifth child is
     * created, the index resets to 0 and no further children are added.
     */
    public final int maxViews = 5;
    public final ArrayList activeViews = new ArrayList();
    /**
     * Position in activeViews of the next child to create or take over. It starts at 1 because the
     * constructor adds one child.
     */
    public int nextViewIndex;
    /**
     * Seeded with the first child and only ever drained by obtainView.
     */
    public final ArrayList pooledViews = new ArrayList();
    /**
     * The forward map goes from key to view and the reverse map from view to key; both are updated
     * together.
     */
    public final MapPair keyCache = new MapPair(18);

    public ViewRecycler(Context context) {
        super(context);
        this.setClipChildren(false);
        PooledView initialView = new PooledView(context);
        this.addView(initialView);
        this.activeViews.add(initialView);
        this.pooledViews.add(initialView);
        this.nextViewIndex = 1;
        // The tag marks this group as hidden in the inspector.
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reports zero size, so the recycler takes no space in its parent.
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    /**
     * Ignoring layout requests means adding or changing children never triggers a layout pass
     * here.
     */
    @Override
    public final void requestLayout() {}

    public final PooledView obtainView(ViewOwner key) {
        LinkedHashMap viewsByKey = (LinkedHashMap) this.keyCache.forward;
        LinkedHashMap keysByView = (LinkedHashMap) this.keyCache.reverse;
        PooledView recycled = (PooledView) viewsByKey.get(key);
        // An existing binding is returned without advancing nextViewIndex.
        if (recycled != null) {
            return recycled;
        } else {
            // The seeded view is taken first and does not move the round-robin index.
            recycled = (PooledView) (this.pooledViews.isEmpty() ? null : this.pooledViews.remove(0));
            if (recycled == null) {
                // After construction there is one child and the index is 1, so keys two to five
                // each add a child and the index moves to 2, 3, 4 and then 0. The next new key
                // then takes over the child at 0.
                if (this.nextViewIndex > ListUtils.lastIndex(this.activeViews)) {
                    recycled = new PooledView(this.getContext());
                    this.addView(recycled);
                    this.activeViews.add(recycled);
                } else {
                    // Take over the next view in round-robin order from its previous owner
                    recycled = (PooledView) this.activeViews.get(this.nextViewIndex);
                    // Before reuse, the previous owner is told through onViewReclaimed. Its
                    // entries are removed from both maps and the view is released.
                    ViewOwner oldKey = (ViewOwner) keysByView.get(recycled);
                    if (oldKey != null) {
                        oldKey.onViewReclaimed();
                        PooledView oldView = (PooledView) viewsByKey.get(oldKey);
                        if (oldView != null) {
                            keysByView.remove(oldView);
                        }

                        viewsByKey.remove(oldKey);
                        recycled.release();
                    }
                }

                // Moves on to the next slot, wrapping from maxViews minus 1 back to 0.
                if (this.nextViewIndex < this.maxViews - 1) {
                    ++this.nextViewIndex;
                } else {
                    this.nextViewIndex = 0;
                }
            }

            // Binding in both maps lets a later takeover find this key from the view.
            viewsByKey.put(key, recycled);
            keysByView.put(recycled, key);
            return recycled;
        }
    }
}
