/*
 * Iterator over an OverlayCollection's items that forwards hasNext and next to that list's own
 * iterator and refuses removal.
 */
package app.core;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {

    public final Iterator delegate;

    public ReadOnlyIterator(OverlayCollection collection) {
        // The underlying iterator is taken once, at construction.
        this.delegate = collection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element is cast to Overlay, so an element of another type throws ClassCastException
        // here.
        return (Overlay) this.delegate.next();
    }

    @Override
    public final void remove() {
        // Always throws, so the backing list cannot be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
