package app.core;

/**
 * Modifier callback applied to a target node, with an empty default clear hook.
 */
public interface ModifierListener extends ComposeFunction {
    void apply(TargetNode p0);

    default void onClear() {
    }
}
