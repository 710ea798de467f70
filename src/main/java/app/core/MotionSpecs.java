/*
 * Interaction-driven animation specs and a helper that moves an AnimatableValue to a target,
 * picking the spec from the interaction being entered or left.
 */
package app.core;

public abstract class MotionSpecs {
    public static final AnimationSpec standardSpec;
    public static final AnimationSpec longCurveSpec;
    public static final AnimationSpec shortCurveSpec;

    static {
        // Shared by the two curved specs.
        CurveEasing curve = new CurveEasing(0.4f, 0.0f, 0.6f);
        // The 120 ms linear spec is used whenever an interaction is entered.
        standardSpec = new AnimationSpec(120, LinearEasing.DEFAULT, 2);
        longCurveSpec = new AnimationSpec(150, curve, 2);
        shortCurveSpec = new AnimationSpec(120, curve, 2);
    }

    // The spec is picked from "to" when present, otherwise from "from"; without a spec the value snaps.
    public static Object animateWithSpec(AnimatableValue animatable, float target, InteractionEvent from, InteractionEvent to, ArityLambda continuation) {
        AnimationSpec spec = null;
        AnimationSpec candidate;
        // Entering a pressed, dragged, hovered or focused interaction gets standardSpec; any other
        // kind leaves spec null, so the value snaps.
        if (to != null) {
            InteractionDefaults.INSTANCE.getClass();
            boolean pressed = to instanceof PressedInteraction;
            candidate = standardSpec;
            if (pressed || to instanceof DraggedInteraction || to instanceof HoveredInteraction || to instanceof FocusedInteraction) {
                spec = candidate;
            }
        } else if (from != null) {
            // Leaving pressed, dragged or focused gets the 150 ms curve, and leaving hovered gets
            // the 120 ms curve; any other kind snaps.
            InteractionDefaults.INSTANCE.getClass();
            boolean pressed = from instanceof PressedInteraction;
            candidate = longCurveSpec;
            if (!pressed && !(from instanceof DraggedInteraction)) {
                if (from instanceof HoveredInteraction) {
                    spec = shortCurveSpec;
                } else if (from instanceof FocusedInteraction) {
                    spec = candidate;
                }
            } else {
                spec = candidate;
            }
        }
        // Both null, or an interaction that is not recognized, reaches the snap below.
        if (spec != null) {
            Object result = AnimatableValue.animateTo(animatable, new FloatValue(target), spec, continuation);
            // A suspended marker is passed straight up so the caller suspends too; otherwise
            // completion is reported as Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Object result = animatable.snapTo(new FloatValue(target), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
