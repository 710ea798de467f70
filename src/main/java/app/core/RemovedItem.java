package app.core;

public final class RemovedItem {
    public final LinkedNode value;

    public RemovedItem(LinkedNode linkedNode) {
        this.value = linkedNode;
    }

    /**
     * Prints as "Removed[" plus the node and "]", and "Removed[null]" for a null node.
     */
    @Override
    public final String toString() {
        LinkedNode linkedNode = this.value;
        StringBuilder sb = new StringBuilder("Removed[");
        sb.append(linkedNode);
        sb.append(']');
        return sb.toString();
    }
}
