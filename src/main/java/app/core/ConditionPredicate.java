/*
 * A one-argument predicate over DrawScopeNode that asks InputUtils.evaluate about the node with
 * the stored direction's value, and treats a null answer as true. Both variant branches run
 * identical code, so variant does not change the result.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionPredicate extends Lambda implements Function1 {
    public final int variant;
    public final FocusDirection source;

    public ConditionPredicate(FocusDirection focusDirection, int i) {
        super(1);
        this.variant = i;
        this.source = focusDirection;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                DrawScopeNode it = (DrawScopeNode) p0;
                Boolean result = InputUtils.evaluate(it, this.source.value);
                return Boolean.valueOf(result != null ? result.booleanValue() : true);
            default:
                DrawScopeNode node = (DrawScopeNode) p0;
                Boolean evaluated = InputUtils.evaluate(node, this.source.value);
                return Boolean.valueOf(evaluated != null ? evaluated.booleanValue() : true);
        }
    }
}
