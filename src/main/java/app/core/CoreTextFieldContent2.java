/*
 * Composable lambda that captures a text field's layout inputs and wraps the inner field content
 * in a caller-supplied decoration. On each run it builds a CoreTextFieldContent from every
 * captured value except the decoration. It wraps that in a remembered composable lambda and passes
 * it to the decoration, which decides where the inner content is placed. Apart from this hand-off,
 * the class only stores values.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Arity 2 matches the composer and change-flag arguments of invoke.
 */
public final class CoreTextFieldContent2 extends ArityLambda implements Func2 {
    /**
     * Called with the wrapped inner content as its only slot, plus the composer and flags.
     */
    public final Func3 decoration;
    public final NodeCache nodeCache;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final FieldLayout fieldLayout;
    public final PlacementScope placementScope;
    public final CursorBrush cursorBrush;
    /**
     * The four modifiers are passed on in this order to the inner content and are not combined
     * here.
     */
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;
    public final Modifier fourthModifier;
    public final FieldController controller;
    public final ContextMenuAnchor menuAnchor;
    public final boolean enabled;
    public final boolean readOnly;
    public final Func1 callback;
    public final LayoutCoordinator coordinator;
    public final Density density;

    public CoreTextFieldContent2(Func3 decoration, NodeCache nodeCache, TextStyle textStyle, int maxLines, int minLines, FieldLayout fieldLayout, PlacementScope placementScope, CursorBrush cursorBrush, Modifier firstModifier, Modifier secondModifier, Modifier thirdModifier, Modifier fourthModifier, FieldController controller, ContextMenuAnchor menuAnchor, boolean enabled, boolean readOnly, Func1 callback, LayoutCoordinator coordinator, Density density) {
        super(2);
        this.decoration = decoration;
        this.nodeCache = nodeCache;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fieldLayout = fieldLayout;
        this.placementScope = placementScope;
        this.cursorBrush = cursorBrush;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.controller = controller;
        this.menuAnchor = menuAnchor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.callback = callback;
        this.coordinator = coordinator;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Unboxes the flags from a Number; a non-Number second argument fails with a
        // ClassCastException.
        invoke((Composer) o1, ((Number) o2).intValue());
        return UnitResult.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips the whole decoration call when the low two bits are exactly 2 and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-374338080, i, -1, "androidx.compose.foundation.text.CoreTextField.<anonymous> (CoreTextField.kt:695)");
            }

            // rememberComposableLambda keeps one lambda object for this group across
            // recompositions and replaces its body with the newly built CoreTextFieldContent each
            // time. The decoration therefore receives a stable instance that always reflects the
            // current captured values.
            this.decoration.invoke(ComposableLambdaKt.rememberComposableLambda(2032502107, true, new CoreTextFieldContent(this.nodeCache, this.textStyle, this.maxLines, this.minLines, this.fieldLayout, this.placementScope, this.cursorBrush, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.controller, this.menuAnchor, this.enabled, this.readOnly, this.callback, this.coordinator, this.density), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

}
