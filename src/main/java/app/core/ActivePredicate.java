/*
 * Singleton one-argument predicate that takes an ItemHolder and returns true only when its draw
 * scope exists and has its visible flag set.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivePredicate extends Lambda implements Function1 {
    public static final ActivePredicate INSTANCE = new ActivePredicate(1);

    @Override
    public final Object invoke(Object itemHolder) {
        DrawScope drawScope = ((ItemHolder) itemHolder).getDrawScope();
        return drawScope != null && drawScope.visible;
    }

    public ActivePredicate(int i) {
        super(i);
    }
}
