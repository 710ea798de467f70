/*
 * Holds a ProvidableModifierLocal whose default comes from NullLambda, plus a check that throws
 * ClassCastException when an attached modifier node sees a non-null value for that local.
 */
package app.core;

import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.Modifier;

public abstract class TypeChecks {
    public static final ProvidableModifierLocal anyTypeAdapter = new ProvidableModifierLocal(NullLambda.INSTANCE);

    public static final void checkNullableAllowed(ModifierLocalModifierNode modifierNode) {
        // isAttached is tested first, so the local is read only from attached nodes; a detached
        // node passes silently.
        if (((Modifier.Node) modifierNode).getNode().isAttached() && modifierNode.getCurrent(anyTypeAdapter) != null) {
            throw new ClassCastException();
        }
    }
}
