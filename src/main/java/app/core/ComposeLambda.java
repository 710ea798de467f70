/*
 * Packs many small one-argument functions into one class. kind picks a case, and each case casts
 * the captured first and second objects and the argument to the types it needs. The cases count
 * users of an insets listener, hand a stored float to a callback, update a map under a lock, add
 * entries to snapshot lists, and fill menus with items whose enabled state comes from text state.
 * Others turn key events into focus moves, draw an outline, draw content after applying a
 * label-sized rectangle, and set composition content once a lifecycle allows it. Any kind outside
 * 0 to 21 falls to the default case.
 */
package app.core;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import app.core.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ComposeLambda(final int kind, final Object first, final Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // insetsHolder.lll counts the users. Only the first user, seen while the count is 0,
            // wires the shared listener into the view. Every call raises the count and returns an
            // lOo of kind 14 that holds the holder and the view.
            case 21: {
                final tc0 insetsHolder = (tc0)this.first;
                final int users = insetsHolder.lll;
                final View view = (View)this.second;
                // the first user attaches the insets listener
                if (users == 0) {
                    final ns listener = insetsHolder.ll1;
                    qa0.llI(view, listener);
                    // Insets are requested at once only for a view that is already attached. The
                    // same listener is also added as an attach-state listener.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    xa0.I(view, listener);
                }
                insetsHolder.lll++;
                return new lOo(14, insetsHolder, view);
            }
            case 20: {
                // The pending value is read and zeroed before the callback runs, so each stored
                // amount is handed over once. For example, a stored 3.5 becomes one call with 3.5
                // and leaves 0.0.
                final I80 accumulator = (I80)this.first;
                final float pending = accumulator.I1;
                accumulator.I1 = 0.0f;
                ((Function1)this.second).invoke(pending);
                return Unit.INSTANCE;
            }
            // Under the lock taken from holder.Il, the I1 object gets the key and the change
            // through l() when change.Il is set. Otherwise it gets only the key through II().
            case 19: {
                final I70 change = (I70)o;
                final cs holder = (cs)this.first;
                final hL lock = (hL)holder.Il;
                final H70 key = (H70)this.second;
                synchronized (lock) {
                    if (change.Il) {
                        ((Wy)holder.I1).l(key, change);
                    } else {
                        ((Wy)holder.I1).II(key);
                    }
                }
                return Unit.INSTANCE;
            }
            // Adds the entry to host's III list and returns an lOo of kind 13 that holds both.
            // Case 16 has the same shape, with the IIl list and kind 11.
            case 18: {
                final W60 host = (W60)this.first;
                final SnapshotStateList list = host.III;
                final U60 entry = (U60)this.second;
                list.add(entry);
                return new lOo(13, host, entry);
            }
            case 17: {
                return new lOo(12, (W60)this.first, (R60)this.second);
            }
            case 16: {
                final W60 host = (W60)this.first;
                final SnapshotStateList list = host.IIl;
                final W60 child = (W60)this.second;
                list.add(child);
                return new lOo(11, host, child);
            }
            // Starts a V60 for the second object in the first object's scope, passing
            // uf.UNDISPATCHED as the start mode. It then returns a new q of kind 3.
            case 15: {
                final uf start = uf.UNDISPATCHED;
                final V60 block = new V60((W60)this.second, null);
                Pd0.cl((rf)this.first, null, start, block, 1);
                return new q(3);
            }
            // Writes properties into the receiver in two passes. Fixed entries supply their value
            // directly, and lazy entries ask their provider. Either list may be null and is then
            // skipped, and a lazy entry with no provider writes 0L.
            case 14: {
                final SI receiver = (SI)o;
                final List fixedEntries = (ArrayList)this.first;
                if (fixedEntries != null) {
                    for (int size = fixedEntries.size(), i = 0; i < size; ++i) {
                        final VG entry = (VG)fixedEntries.get(i);
                        SI.I1(receiver, (TI)entry.II, ((Cs)entry.Il).I);
                    }
                }
                final List lazyEntries = (ArrayList)this.second;
                if (lazyEntries != null) {
                    for (int size2 = lazyEntries.size(), j = 0; j < size2; ++j) {
                        final VG entry = (VG)lazyEntries.get(j);
                        final TI property = (TI)entry.II;
                        final Function0 provider = (Function0)entry.Il;
                        SI.I1(receiver, property, provider != null ? ((Cs)provider.invoke()).I : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Adds items se(1) to se(4), each with its own enabled rule. Item 1 needs S50.l to
            // report false for the selection, state.Il set, and neither I1 nor ll set. Item 2
            // needs only the S50.l check and ll clear. Item 3 follows state.Il(). Item 4 is
            // enabled while S50.II of the selection differs from the text length.
            case 13: {
                final he menu = (he)o;
                final V40 state = (V40)this.second;
                final boolean cutEnabled = !S50.l(state.I.l().l) && state.Il && !state.I1 && !state.ll;
                final me scope = (me)this.first;
                he.I(menu, new se(1), cutEnabled, new W40(scope, state, 0));
                final O60 field = state.I;
                final boolean copyEnabled = !S50.l(field.l().l) && !state.ll;
                he.I(menu, new se(2), copyEnabled, new W40(scope, state, 1));
                final boolean pasteEnabled = state.Il();
                he.I(menu, new se(3), pasteEnabled, new W40(scope, state, 2));
                final boolean selectAllEnabled = S50.II(field.l().l) != field.l().I.length();
                he.I(menu, new se(4), selectAllEnabled, new R3(scope, state, 7));
                return Unit.INSTANCE;
            }
            // Builds the same four items as case 13, but from o40. Items 1 and 2 are off whenever
            // S50.l reports true or state.lI is a kH, and item 1 also needs editable to hold true.
            case 12: {
                final he menu = (he)o;
                final o40 state = (o40)this.first;
                final boolean restricted = state.lI instanceof kH;
                final boolean collapsed = S50.l(state.IlI().l);
                final State editable = state.II1;
                final boolean cutEnabled = !collapsed && (Boolean)editable.getValue() && !restricted;
                final me scope = (me)this.second;
                he.I(menu, new se(1), cutEnabled, new t40(scope, state, 0));
                final boolean copyEnabled = !collapsed && !restricted;
                he.I(menu, new se(2), copyEnabled, new t40(scope, state, 1));
                boolean pasteEnabled;
                Q8 clipboard;
                // Item 3 needs editable to be true and a non-null ll whose l() returns true. The
                // short-circuit keeps l() from being called when ll is null.
                if ((Boolean)editable.getValue() && (clipboard = state.ll) != null && ((l1I11)clipboard).l()) {
                    pasteEnabled = true;
                } else {
                    pasteEnabled = false;
                }
                he.I(menu, new se(3), pasteEnabled, new t40(scope, state, 2));
                final boolean selectAllEnabled = S50.II(state.IlI().l) != state.IlI().I.I.length();
                he.I(menu, new se(4), selectAllEnabled, new t40(scope, state, 3));
                return Unit.INSTANCE;
            }
            case 11: {
                return new lOo(9, (MutableState)this.first, (OA)this.second);
            }
            // Builds the outline from the scope's current size and layout direction. It then hands
            // scope a kind 9 ComposeLambda that draws that outline in the color from S20.
            case 10: {
                final g6 scope = (g6)o;
                final long size = scope.II.l1();
                final vu layoutDirection = scope.II.getLayoutDirection();
                final IF outline = ((MW)this.first).Il(size, layoutDirection, scope);
                final ComposeLambda draw = new ComposeLambda(9, outline, (S20)this.second);
                return scope.I(new I1I(draw, 7));
            }
            case 9: {
                final Jj drawScope = (Jj)o;
                final long color = ((S20)this.second).I();
                eg.a1(drawScope, (IF)this.first, color);
                return Unit.INSTANCE;
            }
            case 8: {
                final KeyEvent event = ((Wt)o).I;
                final InputDevice device = event.getDevice();
                // handled becomes true only when the device checks pass and the key matches 19 to
                // 23. Keys 19 to 22 ask the focus owner for directions 5, 6, 3 and 4, and the
                // result is whatever the focus owner returns.
                boolean handled = false;
                // D-pad keys from a physical non-keyboard device move focus or click
                if (device != null && device.supportsSource(513) && !device.isVirtual()
                        && bt.l1l(Yt.lIl(event), 2) && event.getSource() != 257) {
                    final boolean up = GS.l(event, 19);
                    final Bn focusOwner = (Bn)this.first;
                    if (up) {
                        handled = ((androidx.compose.ui.focus.l)focusOwner).Il(5);
                    } else if (GS.l(event, 20)) {
                        handled = ((androidx.compose.ui.focus.l)focusOwner).Il(6);
                    } else if (GS.l(event, 21)) {
                        handled = ((androidx.compose.ui.focus.l)focusOwner).Il(3);
                    } else if (GS.l(event, 22)) {
                        handled = ((androidx.compose.ui.focus.l)focusOwner).Il(4);
                    } else if (GS.l(event, 23)) {
                        // Key 23 calls l() on the node when there is one, and it counts as handled
                        // even when the node is null.
                        final yY node = ((Tw)this.second).II;
                        if (node != null) {
                            ((Zg)node).l();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 7: {
                // The delta is negated when Il1 holds true, and only then passed to I1 together
                // with the flag from the second object.
                final float delta = VE.I1(gd0.i1((PJ)o, false));
                final boolean flag = ((mN)this.second).II;
                final FM state = (FM)this.first;
                state.I1(((Boolean)state.Il1.getValue()).booleanValue() ? -delta : delta, flag);
                return Unit.INSTANCE;
            }
            case 6: {
                final SI receiver = (SI)o;
                final NE value = ((hX)this.second).b1;
                SI.l1(receiver, (TI)this.first, value);
                return Unit.INSTANCE;
            }
            case 5: {
                final he menu = (he)o;
                final TU state = (TU)this.second;
                final boolean firstEnabled = state.l1();
                final me scope = (me)this.first;
                he.I(menu, new se(2), firstEnabled, new VU(scope, state, 0));
                final Unit[] units = new Unit[2];
                final Unit unit = Unit.INSTANCE;
                units[0] = unit;
                units[1] = unit;
                final boolean secondEnabled = !state.lI();
                he.I(menu, new se(4), secondEnabled, new VU(scope, state, 1));
                e9.n1(units);
                return unit;
            }
            case 4: {
                // bounds is stored even when null, and Il1 runs only for non-null bounds. The
                // callback gets the value in both cases.
                final XT bounds = (XT)o;
                final TU state = (TU)this.first;
                state.l.setValue(bounds);
                if (bounds != null) {
                    state.Il1();
                }
                ((Function1)this.second).invoke(bounds);
                return Unit.INSTANCE;
            }
            case 3: {
                final PJ change = (PJ)o;
                final long position = change.II;
                final YT target = (YT)this.second;
                // The change is consumed through I() only when the first object's lI accepts its
                // position for this target.
                if (((AA)this.first).lI(position, target)) {
                    change.I();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final long delta = ((Pi)o).I;
                long offset;
                // The delta goes onto one axis: a Horizontal state passes 1 to VE.I and any other
                // passes 2. Then ll is set to 1 before either path below reads it.
                if (((uT)this.second).Il == DF.Horizontal) {
                    offset = VE.I(0.0f, 1, delta);
                } else {
                    offset = VE.I(0.0f, 2, delta);
                }
                final uT state = ((rT)this.first).I;
                state.ll = 1;
                final vG dispatcher = state.l;
                // The dispatcher is used only when it exists and I_2 reports Il() or I().
                // Otherwise the offset goes straight to uT.I.
                if (dispatcher != null && (state.I_2.Il() || state.I_2.I())) {
                    dispatcher.Il(offset, state.ll, state.IIl);
                } else {
                    uT.I(state, state.l1, offset, 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Sb0 insets = (Sb0)o;
                final Tl combined = new Tl((Sb0)this.second, insets);
                ((kB)this.first).I.setValue(combined);
                return Unit.INSTANCE;
            }
            case 0: {
                final Mu contentScope = (Mu)o;
                final long labelSize = ((nX)((l11I1)this.first).get()).I;
                final float labelWidth = nX.Il(labelSize);
                // With a label width of zero, content is drawn unchanged. Otherwise right = start
                // + labelWidth + 2 * padding, so start 16, width 40 and padding 4 give 64. In both
                // switches, map entry 1 mirrors left and right against the canvas width. Top and
                // bottom are minus and plus half the label height, so height 20 gives -10 and 10.
                if (labelWidth > 0.0f) {
                    final float padding = contentScope.bI(gG.I_2);
                    final float start = contentScope.bI(((MG)this.second).I(contentScope.getLayoutDirection())) - padding;
                    final float factor = 2;
                    float right = padding * factor + (labelWidth + start);
                    final vu layoutDirection = contentScope.getLayoutDirection();
                    final int[] directionMap = eG.$SwitchMap$o$vu;
                    final G6 drawContext = contentScope.II;
                    float left;
                    switch (directionMap[layoutDirection.ordinal()]) {
                        case 1:
                            left = nX.Il(drawContext.l1()) - right;
                            break;
                        default:
                            left = zz.Ill(start, 0.0f);
                            break;
                    }
                    switch (directionMap[contentScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = nX.Il(drawContext.l1()) - zz.Ill(start, 0.0f);
                            break;
                        default:
                            break;
                    }
                    final float height = nX.l(labelSize);
                    final float top = -height / factor;
                    final float bottom = height / factor;
                    final o2 transform = drawContext.Il;
                    final long previousSize = transform.Ill();
                    transform.ll().I1I();
                    try {
                        // cut the label area out of the outline
                        ((o2)((Il1II)transform.l).Il).ll().III(left, top, right, bottom, 0);
                        contentScope.I();
                    } finally {
                        // w1.l1I gets the size saved before I1I in a finally block, so it runs
                        // even when drawing throws.
                        w1.l1I(transform, previousSize);
                    }
                } else {
                    contentScope.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                final l1lll owner = (l1lll)o;
                final Fd0 composition = (Fd0)this.first;
                // Does nothing once composition.I1 is set. The content is stored on every call.
                // The first call records the lifecycle and registers with it, and later calls set
                // the content at once only when the lifecycle state compares at least CREATED.
                if (!composition.I1) {
                    final dx lifecycle = owner.I.getLifecycle();
                    final Function2 content = composition.ll = (Function2)this.second;
                    if (composition.lI == null) {
                        composition.lI = lifecycle;
                        lifecycle.I(composition);
                    } else if (((kx)lifecycle).II.compareTo(cx.CREATED) >= 0) {
                        final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-2000640158, true,
                                new Ed0(composition, content));
                        composition.Il.setContent(lambda);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
