/*
 * Text modifier node that forwards measurement, intrinsic sizes and drawing to a ClearableNode
 * built from its own constructor arguments. It also reacts to layout transitions by updating a
 * SelectionController and notifying that controller's callback. A non-null controller is required;
 * the delegate is created and registered before the check, so a null controller fails only after
 * delegation is set up.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectionCapableStaticTextModifier extends Wrapper implements LayoutModifier, ModifierListener, TextModifier {
    /**
     * Registered through setDelegate; every measure, intrinsic and draw call is passed to it
     * unchanged.
     */
    public final ClearableNode delegate;
    public SelectionController selectionController;
    /**
     * Always set to null by the constructor.
     */
    public final Function1 layoutCallback;

    public SelectionCapableStaticTextModifier(InlineContent inlineContent, TextStyle textStyle, FontResolver fontResolver, Function1 function1, int i, boolean z, int i2, int i3, List list, Function1 function12, SelectionController selectionController, ValueSupplier2 valueSupplier) {
        this.selectionController = selectionController;
        this.layoutCallback = null;
        // Receives every constructor argument in the same order, plus a trailing null.
        ClearableNode clearableNode = new ClearableNode(inlineContent, textStyle, fontResolver, function1, i, z, i2, i3, list, function12, selectionController, valueSupplier, null);
        setDelegate(clearableNode);
        this.delegate = clearableNode;
        // Throws IllegalArgumentException when no controller was supplied.
        if (this.selectionController == null) {
            throw new IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        return delegate.measure(measureScope, measurable, j);
    }

    @Override
    public final void apply(DrawScope drawScope) {
        delegate.apply(drawScope);
    }

    @Override
    public final void onTransition(Transition transition) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Replaces the controller's selection with the value NotificationStyle.update derives
            // from the transition.
            selectionController.selection = NotificationStyle.update(selectionController.selection, transition, null, 2);
            SelectionState selectionState = (SelectionState) selectionController.state;
            // Pending is cleared before the callback runs, so the callback already sees the
            // settled state.
            selectionState.pending = false;
            SelectionCallback callback = selectionState.callback;
            if (callback != null) {
                // The callback runs only if one is set and receives the controller's current
                // position.
                callback.invoke(selectionController.position);
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // The four intrinsic-size methods forward their scope, measurable and size argument to the
        // delegate as they are.
        return delegate.minIntrinsicWidth(scope, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return delegate.minIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return delegate.maxIntrinsicWidth(scope, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return delegate.maxIntrinsicHeight(scope, measurable, i);
    }
}
