/*
 * Three results a tree-walk step can return: continue, skip the current subtree, or stop.
 */
package app.core;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
