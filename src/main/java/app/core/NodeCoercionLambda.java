package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Fold step that keeps the first ThreadContextElement met. Later elements are ignored once one is
 * held, and the result is null if none appears.
 */
public final class NodeCoercionLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final NodeCoercionLambda INSTANCE = new NodeCoercionLambda(2);

    public NodeCoercionLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadContextElement element = (ThreadContextElement) obj;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
        if (element == null) {
            element = contextElement instanceof ThreadContextElement ? (ThreadContextElement) contextElement : null;
        }
        return element;
    }
}
