/*
 * Mutable set whose elements are the keys of a BackingMap: membership, size, iteration and removal
 * all go straight to the map, and the set holds no state of its own. Bulk add, remove and retain
 * first ask the map to confirm it is mutable, then reuse the element-by-element versions from
 * AbstractMutableSet. EMPTY wraps the map's shared empty instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashBackedSet extends AbstractMutableSet implements Serializable
{
    public static final HashBackedSet EMPTY;
    public final BackingMap backing;
    
    static {
        EMPTY = new HashBackedSet(BackingMap.EMPTY);
    }
    
    public HashBackedSet() {
        this(new BackingMap());
    }
    
    public HashBackedSet(final BackingMap backingMap) {
        super();
        Intrinsics.checkNotNullParameter((Object)backingMap, "backing");
        this.backing = backingMap;
    }
    
    @Override
    public final boolean add(final Object o) {
        // Reports a change only when addKey returns a non-negative index; a negative result yields
        // false.
        return this.backing.addKey(o) >= 0;
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        Intrinsics.checkNotNullParameter((Object)collection, "elements");
        // Checked before delegating, so a read-only map fails even when the collection is empty
        // and no element-level call would be made.
        this.backing.checkIsMutable();
        return super.addAll(collection);
    }
    
    @Override
    public final void clear() {
        this.backing.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.backing.containsKey(o);
    }
    
    @Override
    public final int getSize() {
        return this.backing.length;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }
    
    @Override
    public final Iterator iterator() {
        return new BackingMapIterator(this.backing, 1);
    }
    
    @Override
    public final boolean remove(final Object o) {
        final BackingMap backing = this.backing;
        // Mutability is checked before the lookup, so a read-only map fails even when the element
        // is absent.
        backing.checkIsMutable();
        final int index = backing.findKey(o);
        boolean removed;
        if (index < 0) {
            removed = false;
        }
        else {
            backing.removeKeyAt(index);
            removed = true;
        }
        return removed;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        Intrinsics.checkNotNullParameter((Object)collection, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        Intrinsics.checkNotNullParameter((Object)collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }
}
