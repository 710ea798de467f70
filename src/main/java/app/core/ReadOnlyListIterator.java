/*
 * Bidirectional iterator over an IlII list that only reads: add and set throw
 * UnsupportedOperationException. It starts at a position the caller gives and moves backward
 * through previous, using the inherited index.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;
import app.core.IlII;

public final class ReadOnlyListIterator extends AbstractReadOnlyList implements ListIterator {
    public final IlII list;

    /**
     * The start position may equal size, which leaves the cursor after the last element; anything
     * outside 0..size throws IndexOutOfBoundsException.
     */
    public ReadOnlyListIterator(IlII list, int i) {
        super(list, 0);
        this.list = list;
        IlII.Companion.getClass();
        int size = list.size();
        CollectionPreconditions.checkPositionIndex(i, size);
        this.index = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading: at index 3, previous returns element 2 and leaves the index
        // at 2, so nextIndex then reports 2.
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
