/*
 * Hosts composable content inside a ComposeViewGroup. Before any view work, it may start the
 * global snapshot plumbing: a channel, a coroutine running ApplyLoop on the main-context scope,
 * and a global snapshot write observer that feeds the channel. It then reuses a HostView that is
 * the group's first child, or adds a new one. It reuses or creates the RefreshOwner stored in that
 * view's tag and hands it the content. Last, it aligns the view's coroutine context with the
 * effect context of the parent composition.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.Snapshot;

import com.telritec.pingtext.R;

public abstract class ComposeSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a newly added host view wraps its content in
     * both dimensions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final RefreshOwner setContent(ComposeViewGroup viewGroup, CompositionContext compositionContext, ComposableLambda content) {
        // the global snapshot observer is registered only once
        if (SnapshotNotifier.started.compareAndSet(false, true)) {
            Fetcher flowContent = CoroutineLauncher.newChannel(1, 6, null);
            ScopeContext scopeContext = ScopeFactory.create((ScopeContext) DispatcherHolder.mainContext.getValue());

            // The consuming loop is launched before the write observer is registered, so the
            // channel already has a reader when writes start arriving.
            CoroutineLauncher.launch(scopeContext, null, null, new ApplyLoop(flowContent, null), 3);
            Snapshot.Companion.registerGlobalWriteObserver(new ChannelCallback(flowContent, 14));
        }

        HostView existingView = null;
        // A HostView is reused only when it is the first child; if the first child is another
        // view, existing children stay and a new host is added beside them.
        if (viewGroup.getChildCount() > 0) {
            View child = viewGroup.getChildAt(0);
            if (child instanceof HostView) {
                existingView = (HostView) child;
            }
        } else {
            viewGroup.removeAllViews();
        }

        HostView returnView = existingView;
        if (existingView == null) {
            HostView newView = new HostView(viewGroup.getContext(), compositionContext.getEffectCoroutineContext());
            viewGroup.addView(newView.getView(), defaultLayoutParams);
            returnView = newView;
        }

        int i = VersionHolder.version;
        // Build a composition whose applier works on the host's root node, parented to the given
        // context.
        Composition composition = CompositionKt.Composition(new NodeApplier(returnView.getRoot()), compositionContext);
        Object tag = returnView.getView().getTag(R.id.wrapped_composition_tag);

        // The tag ties one RefreshOwner to each host view, so repeated calls on the same group
        // update that owner instead of wrapping the view again.
        RefreshOwner refreshOwner = tag instanceof RefreshOwner ? (RefreshOwner) tag : null;
        if (refreshOwner == null) {
            refreshOwner = new RefreshOwner(returnView, composition);
            returnView.getView().setTag(R.id.wrapped_composition_tag, refreshOwner);
        }

        refreshOwner.setContent(content);

        // Effects of the content must run in the parent's effect context, so a reused host with a
        // stale context is switched over.
        if (!Checks.areEqual(returnView.getCoroutineContext(), compositionContext.getEffectCoroutineContext())) {
            returnView.setCoroutineContext(compositionContext.getEffectCoroutineContext());
        }

        return refreshOwner;
    }
}
