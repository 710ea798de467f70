/*
 * A pointer-input node that sets the platform pointer icon while its events say so and restores it
 * afterwards. In the Main pass, events of type 4 set iconOverridden and apply the icon. Type 5
 * events, cancellation and reset restore it. The icon comes from an ancestor found by tree
 * traversal when there is one, else from overrideIcon. It is sent through a pointer-icon service
 * read via AtomicHelper.currentValueOf.
 */
package app.core;

public final class PointerHoverIconModifier extends DrawModifierBase implements PointerInputModifier, PointerIconHolder, FocusAware {
    public boolean iconOverridden;
    public boolean isInitialized;
    public AndroidPointerIconType overrideIcon;

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void onPointerEvent(TouchInputState pointerEvent, PointerPass pass, long bounds) {
        // Only the Main pass is handled; other passes leave the icon as it is.
        if (pass == PointerPass.Main) {
            if (TouchHelper.sameType(pointerEvent.type, 4)) {
                this.iconOverridden = true;
                applyPointerIcon();
            } else if (TouchHelper.sameType(pointerEvent.type, 5)) {
                resetPointerIcon();
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        resetPointerIcon();
    }

    @Override
    public final void onReset() {
        resetPointerIcon();
    }

    public final void updatePointerIcon() {
        ValueHolder valueHolder = new ValueHolder();
        Range.traverseAncestors(this, new PrefetchTraversalLambda(valueHolder, 3));
        PointerHoverIconModifier ancestor = (PointerHoverIconModifier) valueHolder.value;
        // an overriding ancestor's icon wins over this node's own icon
        AndroidPointerIconType icon = ancestor != null ? ancestor.overrideIcon : this.overrideIcon;
        // Without a service the chosen icon is dropped and nothing changes.
        PointerIconService service = (PointerIconService) AtomicHelper.currentValueOf(this, Errors.pointerIconService);
        if (service != null) {
            PointerIconServiceImpl current = (PointerIconServiceImpl) service;
            PointerIconHelper.INSTANCE.applyPointerIcon(current.target, icon);
        }
    }

    public final void applyPointerIcon() {
        BooleanHolder shouldUpdate = new BooleanHolder();
        shouldUpdate.value = true;
        // Before initialization a descendant traversal decides, through shouldUpdate, whether this
        // node updates the icon. Once initialized the icon is always updated.
        if (!this.isInitialized) {
            Range.traverseDescendants(this, new BooleanTraversalLambda(shouldUpdate, 1));
        }
        if (shouldUpdate.value) {
            updatePointerIcon();
        }
    }

    public final void resetPointerIcon() {
        // Because of this guard, a second restore, such as cancellation after a type-5 event, does
        // nothing.
        if (this.iconOverridden) {
            this.iconOverridden = false;
            if (this.isAttached) {
                ValueHolder valueHolder = new ValueHolder();
                Range.traverseAncestors(this, new PrefetchTraversalLambda(valueHolder, 1));
                boolean reset = false;
                PointerHoverIconModifier pin = (PointerHoverIconModifier) valueHolder.value;
                // If the ancestor traversal found a node, that node reapplies its icon; otherwise
                // the service gets ConstraintsKt.defaultPointerIcon.
                if (pin != null) {
                    pin.updatePointerIcon();
                    reset = true;
                }
                if (!reset) {
                    PointerIconService service = (PointerIconService) AtomicHelper.currentValueOf(this, Errors.pointerIconService);
                    if (service != null) {
                        PointerIconServiceImpl current = (PointerIconServiceImpl) service;
                        PointerIconHelper.INSTANCE.applyPointerIcon(current.target, ConstraintsKt.defaultPointerIcon);
                    }
                }
            }
        }
    }
}
