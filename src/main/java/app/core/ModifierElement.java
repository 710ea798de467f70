package app.core;

/**
 * A single element: foldIn applies the operation once, and any tests only this element.
 */
public interface ModifierElement extends Modifier {
    @Override
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
