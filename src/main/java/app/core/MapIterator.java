/*
 * Base iterator over a MapStore. It tracks a position, the last slot returned and the store's
 * modification count, removes entries through the store, and fails fast on outside changes.
 * readShortAt reuses the same fields over a ByteBuffer instead, with lastReturned as the base
 * offset and expectedModCount as the length.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
    public int expectedModCount;
    public int index;
    public int lastReturned;
    public Object map;

    public MapIterator() {
        // Lazily creates the shared default helper instance.
        if (SharedDefaults.instance == null) {
            SharedDefaults.instance = new SharedDefaults(21);
        }
    }

    // Reads a short at lastReturned + index while index is below expectedModCount, 0 otherwise.
    public int readShortAt(int index) {
        if (index >= this.expectedModCount) {
            return 0;
        }
        return ((ByteBuffer) this.map).getShort(this.lastReturned + index);
    }

    public void skipEmptySlots() {
        while (true) {
            int i = this.index;
            MapStore mapStore = (MapStore) this.map;
            // Negative slot values mark entries to pass over; the loop stops at the first
            // non-negative slot or at length.
            if (i < mapStore.length && mapStore.slots[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        // Only checks the bound, so index must already sit past any skipped slots.
        return this.index < ((MapStore) this.map).length;
    }

    public void checkForComodification() {
        if (((MapStore) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MapStore mapStore = (MapStore) this.map;
        mapStore.ensureMutable();
        mapStore.removeAt(this.lastReturned);
        // Reset so a second remove without next throws, and the count resynced so this iterator's
        // own removal is not reported as concurrent.
        this.lastReturned = -1;
        this.expectedModCount = mapStore.modCount;
    }

    public MapIterator(int i) {
    }
}
