/*
 * Applies a new CompositionLocalMap to a layout node and notifies its modifier nodes. The map and
 * the density from it are stored on every call. A changed layout direction triggers node and
 * parent callbacks, a chain reset and a pointer-input reset walk over kind bit 4. Changed
 * constraints trigger a walk over bit 16, and a focus walk over bit 32768 runs on every call.
 * Every walk follows the child links from the chain head and expands Wrapper nodes into their
 * delegates with a small explicit stack.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.collection.MutableVector;

public final class ModifierNodeUpdater extends Callback implements Function2 {
    public static final ModifierNodeUpdater INSTANCE = new ModifierNodeUpdater(2);

    public ModifierNodeUpdater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeNodeFactory factory = (ComposeNodeFactory) obj;
        CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj2;
        // The factory argument must be an ItemHolder; any other implementation fails this cast
        // with ClassCastException.
        ItemHolder holder = (ItemHolder) factory;
        // Map and density are written unconditionally, unlike layout direction and constraints,
        // which are compared first.
        holder.compositionLocals = compositionLocalMap;
        holder.setDensity((Density2) compositionLocalMap.get(CompositionLocalsKt.LocalDensity));
        LayoutDirection layoutDirection = (LayoutDirection) compositionLocalMap.get(CompositionLocalsKt.LocalLayoutDirection);
        // Direction work runs only when the new value is not the same reference, so an unchanged
        // direction skips the callbacks, the chain reset and the pointer-input walk.
        if (holder.layoutDirection != layoutDirection) {
            holder.layoutDirection = layoutDirection;
            holder.onLayoutDirectionChanged();
            // The parent, when there is one, is notified too, and resetChain runs before the node
            // walk starts.
            ItemHolder parent = holder.parent$ui_release();
            if (parent != null) {
                parent.onParentChanged();
            }
            holder.resetChain();
            // holder.nodes.head must be non-null here, because its aggregateMask is read before
            // the loop's null check; a head without bit 4 skips the whole walk.
            DrawModifierBase drawModifierBase = (DrawModifierBase) holder.nodes.head;
            if ((drawModifierBase.aggregateMask & 4) != 0) {
                // Outer walk over the chain: each node whose own kindSet has bit 4 is handed to
                // the inner loop for delegate expansion.
                while (drawModifierBase != null) {
                    if ((drawModifierBase.kindSet & 4) != 0) {
                        DrawModifierBase drawModifierBase2 = drawModifierBase;
                        MutableVector mutableVector = null;
                        // Inner loop: the current node is handled or expanded, then the next
                        // pending node is taken from the vector until none is left.
                        while (drawModifierBase2 != null) {
                            // ModifierListener is the handled kind for this walk, but only its
                            // CachingDrawNode subtype gets onResetPointerInput; other listeners
                            // are passed over without expansion.
                            if (drawModifierBase2 instanceof ModifierListener) {
                                ModifierListener modifierListener = (ModifierListener) drawModifierBase2;
                                if (modifierListener instanceof CachingDrawNode) {
                                    ((CachingDrawNode) modifierListener).onResetPointerInput();
                                }
                            } else if ((drawModifierBase2.kindSet & 4) != 0 && (drawModifierBase2 instanceof Wrapper)) {
                                // A Wrapper with bit 4 is opened. The first matching delegate
                                // becomes the current node; once a second match appears, the
                                // current node and each further match go into the lazily created
                                // vector instead. For delegates A(4), B(0) and C(4), i ends at 2,
                                // the current node is null, and A and C both wait in the vector.
                                int i = 0;
                                for (DrawModifierBase delegate = ((Wrapper) drawModifierBase2).wrapped; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 4) != 0) {
                                        if (++i == 1) {
                                            drawModifierBase2 = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableVector(new DrawModifierBase[16], 0);
                                            }
                                            if (drawModifierBase2 != null) {
                                                mutableVector.add(drawModifierBase2);
                                                drawModifierBase2 = null;
                                            }
                                            mutableVector.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Reached after a handled node, a node that is neither kind, or a
                            // wrapper with zero or several matches; pop supplies the next pending
                            // node, and the inner loop ends once it yields null.
                            drawModifierBase2 = DelegatableNodeKt.pop(mutableVector);
                        }
                    }
                    // The walk stops as soon as a node's aggregateMask lacks the bit, so no later
                    // node in the chain is visited.
                    if ((drawModifierBase.aggregateMask & 4) == 0) {
                        break;
                    }
                    drawModifierBase = drawModifierBase.child;
                }
            }
        }
        // Constraints come from LocalViewConfiguration and are compared with equals, so a new but
        // equal instance neither replaces the stored one nor starts the walk.
        SizeConstraints sizeConstraints = (SizeConstraints) compositionLocalMap.get(CompositionLocalsKt.LocalViewConfiguration);
        if (!Intrinsics.areEqual(holder.constraints, sizeConstraints)) {
            holder.constraints = sizeConstraints;
            DrawModifierBase drawModifierBase3 = (DrawModifierBase) holder.nodes.head;
            if ((drawModifierBase3.aggregateMask & 16) != 0) {
                while (drawModifierBase3 != null) {
                    if ((drawModifierBase3.kindSet & 16) != 0) {
                        DrawModifierBase drawModifierBase4 = drawModifierBase3;
                        MutableVector mutableVector2 = null;
                        while (drawModifierBase4 != null) {
                            // Same traversal over bit 16, calling onViewConfigurationChange on
                            // PointerIconHolder nodes and expanding Wrapper delegates the same
                            // way.
                            if (drawModifierBase4 instanceof PointerIconHolder) {
                                ((PointerIconHolder) drawModifierBase4).onViewConfigurationChange();
                            } else if ((drawModifierBase4.kindSet & 16) != 0 && (drawModifierBase4 instanceof Wrapper)) {
                                int i2 = 0;
                                for (DrawModifierBase delegate2 = ((Wrapper) drawModifierBase4).wrapped; delegate2 != null; delegate2 = delegate2.child) {
                                    if ((delegate2.kindSet & 16) != 0) {
                                        if (++i2 == 1) {
                                            drawModifierBase4 = delegate2;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new MutableVector(new DrawModifierBase[16], 0);
                                            }
                                            if (drawModifierBase4 != null) {
                                                mutableVector2.add(drawModifierBase4);
                                                drawModifierBase4 = null;
                                            }
                                            mutableVector2.add(delegate2);
                                        }
                                    }
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            drawModifierBase4 = DelegatableNodeKt.pop(mutableVector2);
                        }
                    }
                    if ((drawModifierBase3.aggregateMask & 16) == 0) {
                        break;
                    }
                    drawModifierBase3 = drawModifierBase3.child;
                }
            }
        }
        // The bit-32768 walk does not depend on either change check above and runs on every call.
        DrawModifierBase drawModifierBase5 = (DrawModifierBase) holder.nodes.head;
        if ((drawModifierBase5.aggregateMask & 32768) != 0) {
            while (drawModifierBase5 != null) {
                if ((drawModifierBase5.kindSet & 32768) != 0) {
                    DrawModifierBase drawModifierBase6 = drawModifierBase5;
                    MutableVector mutableVector3 = null;
                    while (drawModifierBase6 != null) {
                        if (drawModifierBase6 instanceof FocusAware) {
                            // The FocusAware node's target gets an invalidation scheduled when it
                            // is attached; a detached target only has needsUpdate set.
                            DrawModifierBase modifierNode = ((DrawModifierBase) ((FocusAware) drawModifierBase6)).target;
                            if (modifierNode.isAttached) {
                                FocusUtils.scheduleInvalidation(modifierNode);
                            } else {
                                modifierNode.needsUpdate = true;
                            }
                        } else if ((drawModifierBase6.kindSet & 32768) != 0 && (drawModifierBase6 instanceof Wrapper)) {
                            int i3 = 0;
                            for (DrawModifierBase delegate3 = ((Wrapper) drawModifierBase6).wrapped; delegate3 != null; delegate3 = delegate3.child) {
                                if ((delegate3.kindSet & 32768) != 0) {
                                    if (++i3 == 1) {
                                        drawModifierBase6 = delegate3;
                                    } else {
                                        if (mutableVector3 == null) {
                                            mutableVector3 = new MutableVector(new DrawModifierBase[16], 0);
                                        }
                                        if (drawModifierBase6 != null) {
                                            mutableVector3.add(drawModifierBase6);
                                            drawModifierBase6 = null;
                                        }
                                        mutableVector3.add(delegate3);
                                    }
                                }
                            }
                            if (i3 == 1) {
                                continue;
                            }
                        }
                        drawModifierBase6 = DelegatableNodeKt.pop(mutableVector3);
                    }
                }
                if ((drawModifierBase5.aggregateMask & 32768) == 0) {
                    break;
                }
                drawModifierBase5 = drawModifierBase5.child;
            }
        }
        return Unit.INSTANCE;
    }
}
