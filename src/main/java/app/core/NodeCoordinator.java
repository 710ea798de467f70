/*
 * Keeps four pending queues for an invalidation owner and offers a stack-driven search over a
 * modifier node tree. visitSubtreeIf walks below an attached node, looking only at nodes carrying
 * kind bit 0x20. It collects matching event sinks into the caller's set and prunes a branch once a
 * node's coordinator matches. scheduleUpdate enqueues one dispatch job on the owner.
 */
package app.core;

import androidx.compose.runtime.collection.MutableVector;

import java.util.HashSet;

public final class NodeCoordinator {

    public final InvalidationOwner owner;
    public boolean attached;

    public final MutableVector pendingModifiers;
    public final MutableVector pendingListeners;

    public final MutableVector pendingNodes;
    public final MutableVector pendingCallbacks;

    public NodeCoordinator(InvalidationOwner owner) {
        this.owner = owner;
        // Each queue starts empty with room for 16 entries.
        pendingModifiers = new MutableVector(new EventSink[16], 0);
        pendingListeners = new MutableVector(new FunctionHolder[16], 0);
        pendingNodes = new MutableVector(new InvalidationTarget[16], 0);
        pendingCallbacks = new MutableVector(new FunctionHolder[16], 0);
    }

    public static void visitSubtreeIf(
            DrawModifierBase node,
            FunctionHolder matcher,
            HashSet set) {
        // Precondition: the root must be attached; otherwise this fails with an error instead of
        // searching.
        if (!node.root.isAttached) {
            Failures.error("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector stack = new MutableVector(new DrawModifierBase[16], 0);
        DrawModifierBase child = node.root.next;

        // With no next node, the search starts from the root's children; otherwise the next node
        // in its chain is the single starting point.
        if (child == null) {
            NodeTraversal.addChildren(stack, node.root);
        } else {
            stack.add(child);
        }

        outer:
        while (stack.isNotEmpty()) {
            child = (DrawModifierBase) ComposerHelpers.removeAt(1, stack);

            // Skip the search when nothing below this node has the wanted kind.
            if ((child.childMask & 0x20) == 0) {
                NodeTraversal.addChildren(stack, child);
            } else {
                // We might have what we're looking for in our subtree, go and search!
                for (DrawModifierBase current = child; current != null; current = current.next) {
                    if ((current.kindMask & 0x20) != 0) {
                        MutableVector later2 = null;
                        DrawModifierBase actNode = current;
                        while (actNode != null) {
                            if (actNode instanceof ModifierNode) {
                                ModifierNode node2 = (ModifierNode) actNode;
                                if (node2 instanceof EventSink) {
                                    EventSink low = (EventSink) node2;
                                    // A sink is collected when its element is a LocalReader and
                                    // its keys include the matcher; the HashSet keeps a sink
                                    // reached twice only once.
                                    if (low.element instanceof LocalReader && low.keys.contains(matcher)) {
                                        set.add(node2);
                                    }
                                }
                                // continue outer skips the addChildren call below, so the popped
                                // node's children are never pushed and nothing under it is
                                // visited.
                                if (node2.getCoordinator().matches(matcher)) {
                                    // Stop descending into this subtree once a node matches.
                                    continue outer;
                                }
                            } else if ((actNode.kindMask & 0x20) != 0 && actNode instanceof Wrapper) {
                                Wrapper delegatingNode = (Wrapper) actNode;
                                int count = 0;
                                // Among delegates carrying bit 0x20, a single one becomes the next
                                // actNode directly. With two or more, all go onto later2 and are
                                // taken back one at a time: for delegates A and B, both are queued
                                // and A is cleared from actNode.
                                for (DrawModifierBase c2 = delegatingNode.wrapped;
                                     c2 != null;
                                     c2 = c2.next) {
                                    if ((c2.kindMask & 0x20) != 0) {
                                        if (++count == 1) {
                                            actNode = c2;
                                        } else {
                                            if (later2 == null) {
                                                later2 = new MutableVector(new DrawModifierBase[16], 0);
                                            }
                                            if (actNode != null) {
                                                later2.add(actNode);
                                                actNode = null;
                                            }
                                            later2.add(c2);
                                        }
                                    }
                                }
                                if (count == 1) continue;
                            }
                            // Reached when a node is finished or had zero or several delegates;
                            // takes the next queued delegate, or null, which ends the loop.
                            actNode = NodeTraversal.popOrNull(later2);
                        }
                    }
                }
                NodeTraversal.addChildren(stack, child);
            }
        }
    }

    public final void scheduleUpdate() {
        // Guarded by attached, which this class never clears, so only the first call enqueues; the
        // contains check also keeps an equal job from being added twice.
        if (!attached) {
            attached = true;
            DispatchLambda2 job = new DispatchLambda2(this, 24);
            MutableVector vector = owner.pendingActions;
            if (!vector.contains(job)) vector.add(job);
        }
    }
}
