/*
 * Wraps a layout node as a semantics node and answers tree queries about it: parent lookup, bounds
 * in root and window, merged configuration and children. Children come from a depth-first walk of
 * the layout tree that stops at each node carrying semantics. In merging mode, descendants'
 * properties are folded into a copy of this node's configuration. When includeThisNode is set,
 * getChildren can add virtual nodes for a role or a content description; these have no layout node
 * of their own and resolve their bounds through their parent.
 */
package app.core

class SemanticsTreeNode(
    private val layoutNode: DrawModifierBase,
    private val mergingEnabled: Boolean,
    private val layoutNodeRef: ItemHolder,
    private val configuration: SemanticsConfigData,
) {
    private val layoutNodeId: Int
    private var parent: SemanticsTreeNode? = null
    var isVirtual: Boolean = false

    init {
        this.layoutNodeId = layoutNodeRef.id
    }

    /**
     * Only virtual nodes have a stored parent; other nodes search their ancestors on each call,
     * first with ActivePredicate when merging is on and then with ItemOffsetSelector, and wrap the
     * match with this node's merging flag.
     */
    fun getParent(): SemanticsTreeNode? {
        val parent = this.parent
        if (parent != null) {
            return parent
        }
        val mergingEnabled = this.mergingEnabled
        var findParent = if (mergingEnabled) {
            UiUtils.findParent(layoutNodeRef, ActivePredicate)
        } else {
            null
        }

        if (findParent == null) {
            findParent = UiUtils.findParent(layoutNodeRef, ItemOffsetSelector)
        }

        return if (findParent == null) {
            null
        } else {
            UiUtils.createSemanticsWrapper(findParent, mergingEnabled)
        }
    }

    fun getBoundsInRoot(): FocusRect {
        val find = findNodeForSemantics()
        // A node that is missing or detached yields FocusRect.Empty, here and in
        // getBoundsInWindow.
        if (find != null) {
            val realNode = if (!find.getInfo().isAttached) {
                null
            } else {
                find
            }

            if (realNode != null) {
                return AnimationSpecs.getCoordinates(realNode).boundsInRoot(realNode, true)
            }
        }
        return FocusRect.Empty
    }

    fun getBoundsInWindow(): FocusRect {
        val find = findNodeForSemantics()
        if (find != null) {
            val realNode = if (!find.getInfo().isAttached) {
                null
            } else {
                find
            }

            if (realNode != null) {
                return AnimationSpecs.windowBounds(realNode)
            }
        }
        return FocusRect.Empty
    }

    fun getConfiguration(): SemanticsConfigData = configuration

    /**
     * Without merging this returns the stored configuration itself, not a copy; with merging it
     * builds a new one from this node's flags and properties plus those of its non-merging
     * descendants.
     */
    fun copyConfiguration(): SemanticsConfigData {
        val merging = isMerging()
        val current = this.configuration
        if (!merging) {
            return current
        }

        return SemanticsConfigData().apply {
            isMergingDescendants = current.isMergingDescendants
            isClearingDescendants = current.isClearingDescendants
            props.putAll(current.props)
            mergeConfigurationInto(this)
        }
    }

    fun getChildren(includeThisNode: Boolean, includeReplacedChildren: Boolean): List<SemanticsTreeNode> {
        if (isVirtual) {
            return DefaultsHolder
        }
        val ret = ArrayList<SemanticsTreeNode>()
        findSemanticsNodes(layoutNodeRef, ret, includeReplacedChildren)
        if (includeThisNode) {
            val config = this.configuration;
            val role = config.getOrNull(SemanticsKeys.Role)
            // The role node is appended last and needs a role, merging on and at least one real
            // child; the description node uses only the first description and is inserted at index
            // 0.
            if (role != null && config.isMergingDescendants && ret.isNotEmpty()) {
                val formatter = ElementFormatter(role, 12);
                val node = createChildNode(role, formatter)
                ret.add(node)
            }
            val contentDescription = SemanticsKeys.ContentDescription
            val hasDescription = config.props.containsKey(contentDescription)
            if (hasDescription && ret.isNotEmpty() && config.isMergingDescendants) {

                val descriptions = config.getOrNull<List<String>>(contentDescription)
                val firstDescription = descriptions?.let { CollectionUtils.firstOrNull(it) as String? };

                if (firstDescription != null) {
                    val formatter = ContentDescriptionFormatter(firstDescription, 5);
                    val node = createChildNode(null, formatter);
                    ret.add(0, node)
                }

            }

        }
        return ret;
    }

    fun getSemanticsChildren(
        mergingEnabled: Boolean = !this.mergingEnabled,
        includeRemovedSemanticsNodes: Boolean = false,
        includeReplacedSemanticsNodes: Boolean = false,
    ): List<SemanticsTreeNode> {
        // The mergingEnabled argument defaults to the opposite of this node's flag; when it is
        // false and this node clears descendants, DefaultsHolder is returned in place of any
        // children.
        if (!mergingEnabled &&
            this.configuration.isClearingDescendants
        ) {
            return DefaultsHolder;
        }
        // A merging node reports its nearest merging descendants in place of its direct children.
        if (this.isMerging()) {
            val ret = ArrayList<SemanticsTreeNode>();
            collectMergedDescendants(ret);
            return ret
        }
        return getChildren(includeRemovedSemanticsNodes, includeReplacedSemanticsNodes);
    }

    fun isMerging(): Boolean {
        return this.mergingEnabled &&
            this.configuration.isMergingDescendants
    }

    private fun collectMergedDescendants(mergedDescendants: MutableList<SemanticsTreeNode>) {
        val children = getChildren(false, false);
        var i = 0;
        val size = children.size;
        while (i < size) {
            val child = children[i];
            // Merging children are taken whole, clearing children are dropped along with their
            // subtrees, and all others are searched further down.
            if (child.isMerging()) {
                mergedDescendants.add(child);
            } else if (!child
                    .configuration
                    .isClearingDescendants
            ) {
                child.collectMergedDescendants(mergedDescendants);
            }
            i += 1;
        }
    }

    private fun mergeConfigurationInto(currentMergedConfiguration: SemanticsConfigData) {
        val configuration = this.configuration;
        if (!configuration.isClearingDescendants) {
            val children = getChildren(false, false);
            var i = 0;
            val size = children.size;
            while (i < size) {
                val child = children[i];
                // Merging children are left out here, as collectMergedDescendants reports them as
                // separate nodes.
                if (!child.isMerging()) {
                    child
                        .configuration
                        .props
                        .entries
                        .forEach { (key, newValue) ->
                            val currentValue = currentMergedConfiguration.props[key]
                            // Each property goes through its key's merger together with the value
                            // gathered so far; a null result leaves the map unchanged for that
                            // key.
                            val mergedValue = key.merger(currentValue, newValue);
                            if (mergedValue != null) {
                                currentMergedConfiguration.props[key] = mergedValue;
                            }
                        }
                    child.mergeConfigurationInto(currentMergedConfiguration);
                }
                i += 1;
            }
        }
    }

    private fun findSemanticsNodes(
        node: ItemHolder,
        nodes: ArrayList<SemanticsTreeNode>,
        includeDeactivatedNodes: Boolean,
    ) {
        val children = node.childrenVector();
        val size = children.size;
        if (size > 0) {
            val content: Array<out Any?> = children.content;
            var i = 0
            do {
                val child = content[i] as ItemHolder;
                // Detached children are skipped, and hidden ones are skipped too unless
                // includeDeactivatedNodes is set.
                if (child.isAttached()) {
                    if (!includeDeactivatedNodes &&
                        child.hidden
                    ) {
                        i += 1;
                        continue;
                    }

                    // Node type 8 marks a node that carries semantics.
                    if (child.nodeChain.hasNodeType(8)) {
                        // A semantics-carrying child is wrapped and its subtree is not walked; any
                        // other child is searched through.
                        val wrappedChild = UiUtils.createSemanticsWrapper(
                            child, this.mergingEnabled
                        );
                        nodes.add(wrappedChild);
                    } else {
                        findSemanticsNodes(
                            child, nodes, includeDeactivatedNodes
                        );
                    }
                }
                i += 1;
            } while (i < size);
        }
    }

    private fun createChildNode(type: WidgetType?, block: (SemanticsConfigData) -> Unit): SemanticsTreeNode {
        val config = SemanticsConfigData();
        config.isMergingDescendants = false;
        config.isClearingDescendants = false;
        block.invoke(config);
        // Virtual children get ids offset from the parent's layout node id.
        val idOffset = if (type !== null) 1_000_000_000 else 2_000_000_000;
        val id = this.layoutNodeId + idOffset
        val node = SemanticsTreeNode(
            SemanticsBlockNode(block), false
            , ItemHolder(id, true), config
        );
        // Marking the node virtual makes getChildren return DefaultsHolder for it and routes its
        // bounds lookups through the stored parent.
        node.isVirtual = true;
        node.parent = this;
        return node;
    }

    fun findNodeForSemantics(): SemanticsHolderNode? {
        if (this.isVirtual) {
            return getParent()?.findNodeForSemantics();
        }
        // When findFocusTarget returns a node, that node is used in place of this node's own
        // layoutNode.
        val targetTransition = UiUtils.findFocusTarget(this.layoutNodeRef);
        val actualDesired = targetTransition ?: this.layoutNode;
        return findTransition(actualDesired, 8);
    }

}
