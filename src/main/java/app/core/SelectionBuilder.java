/*
 * At construction, collects into result the layout node ids of a semantics node's children that
 * pass a predicate, in child order. source keeps the node's configuration.
 */
package app.core;

import java.util.List;

public final class SelectionBuilder {
    public final IntList result;
    public final DrawScope source;

    public SelectionBuilder(SemanticsNode semanticsNode, NodePredicate nodePredicate) {
        this.source = semanticsNode.configuration;
        int[] empty = IntArrays.EMPTY;
        this.result = new IntList();
        List children = SemanticsNode.getChildrenWithDefaults$default(semanticsNode, true, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = (SemanticsNode) children.get(i);
            // Only children the predicate accepts are added; with no children or no matches,
            // result stays empty.
            if (nodePredicate.test(child.layoutNodeId)) {
                this.result.add(child.layoutNodeId);
            }
        }
    }
}
