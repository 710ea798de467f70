/*
 * Merges two accessibility actions, taking the label and the action each from the first when it
 * has one and from the second otherwise.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

public final class SpanStyleMerger extends Lambda implements Function2 {
    public static final SpanStyleMerger INSTANCE = new SpanStyleMerger(2);

    public SpanStyleMerger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        AccessibilityAction acc1 = (AccessibilityAction) o1;
        AccessibilityAction acc2 = (AccessibilityAction) o2;
        // A null first action takes both fields from the second. For example, a first action with
        // only a label and a second with an action yield that label with the second's action.
        String label =
                acc1 == null
                        ? null
                        : acc1.getLabel();
        if (label == null) {
            label = acc2.getLabel();
        }
        Function action =
                acc1 == null
                        ? null
                        : acc1.getAction();
        if (action == null)
            action = acc2.getAction();
        return new AccessibilityAction(label, action);
    }
}
