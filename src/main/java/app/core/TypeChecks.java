package app.core;

public abstract class TypeChecks {
    public static final FunctionHolder anyTypeAdapter = new FunctionHolder(NullLambda.INSTANCE);

    public static final void checkNullableAllowed(ModifierNode modifierNode) {
        // Throws only while the node is attached and anyTypeAdapter reads non-null.
        if (((DrawModifierBase) modifierNode).node.isAttached && modifierNode.currentValueOf(anyTypeAdapter) != null) {
            throw new ClassCastException();
        }
    }
}
