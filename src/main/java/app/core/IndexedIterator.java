/*
 * Walks the nodes of a NavGraph's sparse node list in slot order, reading values by position, and
 * supports removal during iteration. index holds the slot last returned and starts at -1.
 * canRemove gates remove() so that it works only once per next().
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator<KeyBase>, MappedMarker {
    public boolean canRemove;
    public final NavGraph source;
    public int index;

    public IndexedIterator(NavGraph source) {
        super();
        this.source = source;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Because index is -1 before the first next(), a list of size 3 yields slots 0, 1 and 2.
        return this.index + 1 < this.source.nodes.size();
    }

    @Override
    public final KeyBase next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return (KeyBase) this.source.nodes.valueAt(++this.index);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // Removal first detaches the node by clearing its parent, and only then marks its slot.
        NodeList nodes = this.source.nodes;
        ((KeyBase) nodes.valueAt(this.index)).parent = null;
        int position = this.index;
        Object[] values = nodes.values;
        // Mark the slot as deleted; the list compacts itself later
        Object deleted = SparseArrays.DELETED;
        // Only an occupied slot is marked; the garbage flag records that the list now holds
        // deleted slots.
        if (values[position] != deleted) {
            values[position] = deleted;
            nodes.garbage = true;
        }
        // Stepping back one makes the following next() read this position again; clearing
        // canRemove makes a second remove() throw.
        this.index = position - 1;
        this.canRemove = false;
    }
}
