/*
 * Static helpers for node trees and geometry in a Compose-style UI. Two walks over an ItemHolder's
 * modifier chain look for DrawModifier nodes flagged with bit 8, one to build a SemanticsNode and
 * one to find a focus target. A family of hit tests decides whether a point lies in a rectangle,
 * rounded rectangle, ellipse or path, sharing optional scratch paths. traverseSemanticsNodes
 * reports nested vertical scrollers as capture candidates. The remaining helpers clamp, pack or
 * scale packed values, set system bar appearance, and check app tracing through a cached
 * reflective lookup.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.collection.MutableVector;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public abstract class UiUtils {
    /**
     * traceTagApp and isTagEnabledMethod cache the reflective lookup made by isAppTraceEnabled,
     * and they stay unset while Trace.isEnabled works.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    /**
     * Finds the first DrawModifier in itemHolder's chain, including nodes reached through Wrapper
     * delegates, and wraps its layoutNode, z, the holder and its draw-scope config in a new
     * SemanticsNode. Both checkNotNull calls throw if no such modifier exists or getDrawScope
     * returns null.
     */
    public static final SemanticsNode createSemanticsWrapper(ItemHolder itemHolder, boolean z) {
        DrawModifierBase drawModifierBase = (DrawModifierBase) itemHolder.nodeHolder.head;
        DrawModifierBase found = null;
        // If the head's aggregateMask lacks bit 8, the walk is skipped, found stays null and
        // checkNotNull throws.
        if ((drawModifierBase.aggregateMask & 8) != 0) {
            // Walks the node chain, descending into delegates, for the first DrawModifier.
            outer:
            for (; drawModifierBase != null; drawModifierBase = drawModifierBase.child) {
                if ((drawModifierBase.mask & 8) != 0) {
                    DrawModifierBase drawModifierBase2 = drawModifierBase;
                    // mutableVector is a stack of delegate branches still to visit. It is created
                    // only when a Wrapper has two or more matching delegates.
                    MutableVector mutableVector = null;
                    while (drawModifierBase2 != null) {
                        if (drawModifierBase2 instanceof DrawModifier) {
                            found = drawModifierBase2;
                            break outer;
                        }
                        // For a Wrapper with bit 8, the loop counts its delegates that carry bit
                        // 8. Example: delegates A (bit), B (no bit), C (bit) first set
                        // drawModifierBase2 to A, then push A, clear the slot and push C, leaving
                        // i at 2.
                        if ((drawModifierBase2.mask & 8) != 0 && (drawModifierBase2 instanceof Wrapper)) {
                            int i = 0;
                            for (DrawModifierBase delegate = ((Wrapper) drawModifierBase2).delegate; delegate != null; delegate = delegate.child) {
                                if ((delegate.mask & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        drawModifierBase2 = delegate;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector<>(new DrawModifierBase[16], 0);
                                        }
                                        if (drawModifierBase2 != null) {
                                            mutableVector.add(drawModifierBase2);
                                            drawModifierBase2 = null;
                                        }
                                        mutableVector.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, drawModifierBase2 already points
                            // at it, so the loop descends without touching the stack.
                            if (i == 1) {
                                continue;
                            }
                        }
                        // With no match or several pushed, the walk takes the next pending node
                        // from the stack; this branch ends when that yields null.
                        drawModifierBase2 = ComposeUtils.nextFromVector(mutableVector);
                    }
                }
                // The outer walk ends at the first node whose aggregateMask no longer has bit 8.
                if ((drawModifierBase.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        DrawModifierBase outerNode = ((DrawModifierBase) (DrawModifier) found).layoutNode;
        SemanticsConfig semanticsConfig = itemHolder.getDrawScope();
        Intrinsics.checkNotNull(semanticsConfig);
        return new SemanticsNode(outerNode, z, itemHolder, semanticsConfig);
    }

    /**
     * Checks ancestors from the direct parent upward, never sourceItem itself. It returns the
     * first one for which stop returns true, or null once past the root. stop must return a
     * Boolean.
     */
    public static final ItemHolder findParent(ItemHolder sourceItem, Function1 stop) {
        for (ItemHolder parent = sourceItem.getParent(); parent != null; parent = parent.getParent()) {
            if (((Boolean) stop.invoke(parent)).booleanValue()) {
                return parent;
            }
        }
        return null;
    }

    /**
     * A non-null transform alone decides the text, even for a null obj. Otherwise, null and
     * CharSequence values are appended as they are, and StringBuilder writes null as the text
     * null. A Character goes in as one char, and anything else goes through String.valueOf.
     */
    public static void appendValue(StringBuilder appendValue, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            appendValue.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj != null ? obj instanceof CharSequence : true) {
            appendValue.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendValue.append(((Character) obj).charValue());
        } else {
            appendValue.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Tests (f, f2) against the ellipse centred at (f3, f4) whose radii are the two floats packed
     * in j. It sums each squared offset divided by its squared radius, and the boundary counts as
     * inside. Example: offset (3, 4) with radii 5 and 5 gives 9/25 + 16/25 = 1, so true.
     */
    public static final boolean isPointInEllipse(float f, float f2, long j, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float firstOf = PackedFloats.firstOf(j);
        float secondOf = PackedFloats.secondOf(j);
        return (f6 * f6) / (secondOf * secondOf) + ((f5 * f5) / (firstOf * firstOf)) <= 1.0f;
    }

    /**
     * Dispatches on the segment type: RectSegment gets a box test, HolderValueProvider goes to
     * hitTestRegion, RoundRectSegment is tested below, and any other type throws. pathHolder and
     * pathHolder2 are optional scratch paths passed on to hitTestRegion.
     */
    public static final boolean hitTestShape(SegmentHandle segmentHandle, float f, float f2, PathHolder pathHolder, PathHolder pathHolder2) {
        boolean z2 = true;
        if (segmentHandle instanceof RectSegment) {
            FocusRect focusRect = ((RectSegment) segmentHandle).rect;
            // Left and top edges count as inside, right and bottom edges as outside; in a 0..100
            // box, x = 0 hits and x = 100 misses.
            if (!(focusRect.left <= f) || !(f < focusRect.right) || !(focusRect.top <= f2) || !(f2 < focusRect.bottom)) {
                z2 = false;
            }
            return z2;
        }
        if (!(segmentHandle instanceof RoundRectSegment)) {
            if (segmentHandle instanceof HolderValueProvider) {
                return hitTestRegion(((HolderValueProvider) segmentHandle).holder, f, f2, pathHolder, pathHolder2);
            }
            throw new NoWhenBranchMatchedException();
        }
        RoundRect roundRect = ((RoundRectSegment) segmentHandle).roundRect;
        float f3 = roundRect.left;
        // A point outside the round rect's bounding box, judged with the same half-open edges,
        // falls through to return false.
        if (!(f < f3)) {
            float f4 = roundRect.right;
            if (!(f >= f4)) {
                float f5 = roundRect.top;
                if (!(f2 < f5)) {
                    float f6 = roundRect.bottom;
                    if (f2 >= f6) {
                        return false;
                    }
                    long j = roundRect.topLeftRadius;
                    long j2 = roundRect.topRightRadius;
                    // The per-corner ellipse math runs only when the radii fit: both top and both
                    // bottom x-radii within the width, and both left and both right y-radii within
                    // the height.
                    if (PackedFloats.firstOf(j2) + PackedFloats.firstOf(j) <= roundRect.getWidth()) {
                        long j3 = roundRect.bottomLeftRadius;
                        long j4 = roundRect.bottomRightRadius;
                        if (PackedFloats.firstOf(j4) + PackedFloats.firstOf(j3) <= roundRect.getWidth() && PackedFloats.secondOf(j3) + PackedFloats.secondOf(j) <= roundRect.getHeight() && PackedFloats.secondOf(j4) + PackedFloats.secondOf(j2) <= roundRect.getHeight()) {
                            // These eight values are the corner ellipse centres, each inset from
                            // its corner by that corner's radii.
                            float firstOf2 = PackedFloats.firstOf(j) + f3;
                            float secondOf = PackedFloats.secondOf(j) + f5;
                            float firstOf3 = f4 - PackedFloats.firstOf(j2);
                            float secondOf2 = f5 + PackedFloats.secondOf(j2);
                            float firstOf4 = f4 - PackedFloats.firstOf(j4);
                            float secondOf3 = f6 - PackedFloats.secondOf(j4);
                            float secondOf4 = f6 - PackedFloats.secondOf(j3);
                            float firstOf5 = PackedFloats.firstOf(j3) + f3;
                            // A point inside a corner's radius box is decided by that corner's
                            // ellipse, checked top-left, bottom-left, top-right, then
                            // bottom-right. Being strictly inside the box implies both radii are
                            // positive, so no division by zero. Example: bounds 0..100 by 0..50,
                            // every radius 10, point (2, 2): centre (10, 10), (64 + 64) / 100 =
                            // 1.28 > 1, so false.
                            if (f < firstOf2 && f2 < secondOf) {
                                return isPointInEllipse(f, f2, roundRect.topLeftRadius, firstOf2, secondOf);
                            }
                            if (f < firstOf5 && f2 > secondOf4) {
                                return isPointInEllipse(f, f2, roundRect.bottomLeftRadius, firstOf5, secondOf4);
                            }
                            if (f > firstOf3 && f2 < secondOf2) {
                                return isPointInEllipse(f, f2, roundRect.topRightRadius, firstOf3, secondOf2);
                            }
                            if (f > firstOf4 && f2 > secondOf3) {
                                return isPointInEllipse(f, f2, roundRect.bottomRightRadius, firstOf4, secondOf3);
                            }
                            // Points outside all four corner boxes lie in the straight-edged cross
                            // of the shape and hit.
                            return true;
                        }
                    }
                    // Corner radii overlap: fall back to a path intersection test.
                    PathHolder pathHolder3 = pathHolder2;
                    // A null scratch path is replaced by a new one to hold the round rect outline.
                    if (pathHolder2 == null) {
                        pathHolder3 = ComposeUtils.createPath();
                    }
                    PathHolder.addRoundRect(pathHolder3, roundRect);
                    return hitTestRegion(pathHolder3, f, f2, pathHolder, pathHolder2);
                }
            }
        }
        return false;
    }

    /**
     * pathHolder2 receives the probe square and pathHolder3 the intersection result; a null for
     * either is replaced by a new path. Both are reset before returning, so callers can pass the
     * same scratch paths again.
     */
    public static final boolean hitTestRegion(PathHolder pathHolder, float f, float f2, PathHolder pathHolder2, PathHolder pathHolder3) {
        // Intersects a tiny square around the point with the path.
        FocusRect focusRect = new FocusRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        if (pathHolder2 == null) {
            pathHolder2 = ComposeUtils.createPath();
        }
        PathHolder.addRect(pathHolder2, focusRect);
        if (pathHolder3 == null) {
            pathHolder3 = ComposeUtils.createPath();
        }
        AndroidPath androidPath = (AndroidPath) pathHolder3;
        androidPath.op(pathHolder, pathHolder2, 1);
        boolean isEmpty = androidPath.segments.isEmpty();
        // The resets come after the emptiness check, so the result is read before the scratch
        // paths are cleared.
        androidPath.reset();
        ((AndroidPath) pathHolder2).reset();
        return !isEmpty;
    }

    /**
     * Clamps the packed offset's x into left..right and y into top..bottom, each on its own.
     * Example: (150, -5) in a 0,0,100,100 rect becomes (100, 0); a point already inside is
     * repacked unchanged.
     */
    public static final long coerceOffsetIn(long j, FocusRect focusRect) {
        float f;
        float f2;
        if (LongWrapper.xOf(j) < focusRect.left) {
            f = focusRect.left;
        } else if (LongWrapper.xOf(j) > focusRect.right) {
            f = focusRect.right;
        } else {
            f = LongWrapper.xOf(j);
        }
        if (LongWrapper.yOf(j) < focusRect.top) {
            f2 = focusRect.top;
        } else if (LongWrapper.yOf(j) > focusRect.bottom) {
            f2 = focusRect.bottom;
        } else {
            f2 = LongWrapper.yOf(j);
        }
        return GeometryUtils.pack(f, f2);
    }

    /**
     * Walks semanticsNode's descendants with a work stack and passes each vertically scrollable
     * node to candidateConsumer as a ScrollCaptureCandidate at depth i + 1. It then recurses into
     * that node with the new depth, so a scroller nested inside it gets i + 2. A node is dropped
     * with its whole subtree when it is unattached, carries InvisibleToUser or Disabled, or has
     * empty rounded bounds.
     */
    public static final void traverseSemanticsNodes(SemanticsNode semanticsNode, int i, CandidateConsumer candidateConsumer) {
        MutableVector mutableVector = new MutableVector<>(new SemanticsNode[16], 0);
        List semanticsChildren = semanticsNode.getSemanticsChildren(false, false, false);
        outer:
        while (true) {
            // Appends the latest child list to the stack. The outer loop comes back here each time
            // a visible node that isn't a scroller has its children queued.
            mutableVector.addAll(mutableVector.getSize(), semanticsChildren);
            while (mutableVector.isNotEmpty()) {
                SemanticsNode semanticsNode2 = (SemanticsNode) ComposerHelpers.removeLast(1, mutableVector);
                Coordinator findNodeForSemantics = semanticsNode2.findNodeForSemantics();
                if (findNodeForSemantics != null ? findNodeForSemantics.isAttached() : false) {
                    SemanticsKeys.INSTANCE.getClass();
                    AccessibilityKey accessibilityKey = SemanticsKeys.InvisibleToUser;
                    SemanticsConfig semanticsConfig = semanticsNode2.configuration;
                    Map map = semanticsConfig.props;
                    // The mere presence of either key excludes the node, whatever its value.
                    if (!map.containsKey(accessibilityKey) && !map.containsKey(SemanticsKeys.Disabled)) {
                        Coordinator findNodeForSemantics2 = semanticsNode2.findNodeForSemantics();
                        if (findNodeForSemantics2 == null) {
                            GeometryUtils.fail("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        // Bounds are rounded to an integer rect first; a node whose rounded width
                        // or height is zero or less is skipped.
                        IntRect roundToIntRect = CommonUtils.roundToIntRect(CoordinatesUtils.boundsOf(findNodeForSemantics2));
                        if (roundToIntRect.left < roundToIntRect.right && roundToIntRect.top < roundToIntRect.bottom) {
                            SemanticsActions.INSTANCE.getClass();
                            Function2 function2 = (Function2) DpUtil.getOrNull(semanticsConfig, SemanticsActions.ScrollBy);
                            ScrollAxisRange scrollAxisRange = (ScrollAxisRange) DpUtil.getOrNull(semanticsConfig, SemanticsKeys.VerticalScrollAxisRange);
                            // A candidate needs a ScrollBy action, a vertical scroll range and a
                            // range maximum above 0. A node with a maximum of 0 is treated as a
                            // plain container.
                            if (function2 != null && scrollAxisRange != null && ((Number) ((Function0) scrollAxisRange.maxValueProvider).invoke()).floatValue() > 0.0f) {
                                int i2 = i + 1;
                                candidateConsumer.invoke(new ScrollCaptureCandidate(semanticsNode2, i2, roundToIntRect, findNodeForSemantics2));
                                traverseSemanticsNodes(semanticsNode2, i2, candidateConsumer);
                                // A candidate's children are handled by the recursive call and are
                                // not queued again here.
                                continue;
                            }
                            semanticsChildren = semanticsNode2.getSemanticsChildren(false, false, false);
                            // A visible node that isn't a candidate adds its children to the same
                            // stack at the same depth.
                            continue outer;
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * Multiplies only the width packed in j by f when f is a number below 1. NaN, or any f of 1 or
     * more, returns j unchanged. Example: width 200 and f 0.5 give width 100.
     */
    public static final long scaleSize(float f, long j) {
        return (Float.isNaN(f) || f >= 1.0f) ? j : AlignmentConstants.withWidth(AlignmentConstants.widthOf(j) * f, j);
    }

    /**
     * On API 30 and later, the appearance goes through WindowCompatApi30; older versions edit the
     * decor view's systemUiVisibility flags.
     */
    public static void setSystemBarsLight(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompatApi30.setAppearance(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -1793 is the bitwise complement of 1792, so true clears exactly the bits that false sets
        // and leaves every other flag as it was.
        decorView.setSystemUiVisibility(z ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
    }

    /**
     * Puts the raw bits of f in the upper 32 bits and those of f2 in the lower 32. The mask stops
     * sign extension: a negative f2 has its sign bit set, and without the mask its widened bits
     * would fill the upper half with ones and erase f.
     */
    public static final long packFloats(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(f2));
    }

    /**
     * Calls Trace.isEnabled directly while no reflected method is cached. If that call is missing
     * on this platform, the errors are swallowed and the method reads Trace's TRACE_TAG_APP field
     * and isTagEnabled method by reflection, caching both in the statics. Once cached, later calls
     * take the reflective path at once.
     */
    public static boolean isAppTraceEnabled() {
        boolean z = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError e) {
        } catch (NoClassDefFoundError e2) {
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class cls = Long.TYPE;
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", cls);
            }
            z = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
            return z;
        } catch (Exception e3) {
            // An exception thrown inside isTagEnabled is rethrown, as is if it was a
            // RuntimeException and wrapped otherwise; any lookup or access failure yields false
            // instead.
            if (e3 instanceof InvocationTargetException) {
                Throwable cause = e3.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            return z;
        }
    }

    /**
     * Returns computeOffset(anchor, j) only when popupState has info, its anchorState holds info
     * and both report isPositioned; every other case returns j unchanged. The LongWrapper only
     * carries the chosen value out of the branches.
     */
    public static final long adjustOffset(PopupState popupState, long j) {
        LongWrapper longWrapper;
        PopupInfo anchorPopupInfo = popupState.getInfo();
        if (anchorPopupInfo != null) {
            PopupInfo anchorPopupInfo2 = (PopupInfo) popupState.anchorState.getValue();
            if (anchorPopupInfo2 != null) {
                if (anchorPopupInfo.isPositioned() && anchorPopupInfo2.isPositioned()) {
                    j = anchorPopupInfo.computeOffset(anchorPopupInfo2, j);
                }
                longWrapper = new LongWrapper(j);
            } else {
                longWrapper = null;
            }
            if (longWrapper != null) {
                return longWrapper.value;
            }
        }
        return j;
    }

    /**
     * Uses the same delegate-aware walk as createSemanticsWrapper, but stops only at a
     * DrawModifier whose isFocusTarget is true. It returns null instead of throwing when none is
     * found.
     */
    public static final DrawModifier findFocusTarget(ItemHolder itemHolder) {
        DrawModifierBase drawModifierBase = (DrawModifierBase) itemHolder.nodeHolder.head;
        DrawModifierBase found = null;
        if ((drawModifierBase.aggregateMask & 8) != 0) {
            outer:
            for (; drawModifierBase != null; drawModifierBase = drawModifierBase.child) {
                if ((drawModifierBase.mask & 8) != 0) {
                    DrawModifierBase drawModifierBase2 = drawModifierBase;
                    MutableVector mutableVector = null;
                    while (drawModifierBase2 != null) {
                        // A DrawModifier that isn't a focus target is not searched for delegates;
                        // control drops to nextFromVector and continues with the next pending
                        // node.
                        if (drawModifierBase2 instanceof DrawModifier) {
                            if (((DrawModifier) drawModifierBase2).isFocusTarget()) {
                                found = drawModifierBase2;
                                break outer;
                            }
                        } else if ((drawModifierBase2.mask & 8) != 0 && (drawModifierBase2 instanceof Wrapper)) {
                            int i = 0;
                            for (DrawModifierBase delegate = ((Wrapper) drawModifierBase2).delegate; delegate != null; delegate = delegate.child) {
                                if ((delegate.mask & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        drawModifierBase2 = delegate;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector<>(new DrawModifierBase[16], 0);
                                        }
                                        if (drawModifierBase2 != null) {
                                            mutableVector.add(drawModifierBase2);
                                            drawModifierBase2 = null;
                                        }
                                        mutableVector.add(delegate);
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        drawModifierBase2 = ComposeUtils.nextFromVector(mutableVector);
                    }
                }
                if ((drawModifierBase.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        return (DrawModifier) found;
    }
}
