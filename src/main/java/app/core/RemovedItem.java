/*
 * Holds a lock-free linked list node and prints it as "Removed[" + node + "]". For example, a null
 * node prints "Removed[null]".
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode value;

    public RemovedItem(LockFreeLinkedListNode linkedNode) {
        this.value = linkedNode;
    }

    @Override
    public final String toString() {
        LockFreeLinkedListNode linkedNode = this.value;
        StringBuilder sb = new StringBuilder("Removed[");
        sb.append(linkedNode);
        sb.append(']');
        return sb.toString();
    }
}
