package app.core;

/**
 * Fold step that keeps the first ScopedContextElement met. Later elements are ignored once one is
 * held, and the result is null if none appears.
 */
public final class NodeCoercionLambda extends LambdaBase implements Function2 {
    public static final NodeCoercionLambda INSTANCE = new NodeCoercionLambda(2);

    public NodeCoercionLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopedContextElement element = (ScopedContextElement) obj;
        ContextElement contextElement = (ContextElement) obj2;
        if (element == null) {
            element = contextElement instanceof ScopedContextElement ? (ScopedContextElement) contextElement : null;
        }
        return element;
    }
}
