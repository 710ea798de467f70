/*
 * A predicate on modifier elements that is true for every element that is not a ComposedElement
 * and false for one that is.
 */
package app.core;

public final class NotComposedPredicate extends LambdaBase implements Function1 {
    public static final NotComposedPredicate INSTANCE = new NotComposedPredicate(1);

    public NotComposedPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(!((ModifierElement) it instanceof ComposedElement));
    }
}
