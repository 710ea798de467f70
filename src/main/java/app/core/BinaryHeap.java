/*
 * Array-backed binary min-heap of HeapNode entries, where each node records its own slot index and
 * owning heap so it can be removed from any position. add appends a node and sifts it up; removeAt
 * swaps the last node into the hole and sifts it up or down. The element count lives in a volatile
 * field read and written through sizeUpdater, and the array grows on demand.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
   public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
   public HeapNode[] heap;
   private volatile int _size$volatile;

   public final void add(HeapNode node) {
      // Attaches the node to this heap before it is stored; removeAt detaches it again.
      node.setHeap((Heap) this);
      HeapNode[] nodes = this.heap;
      if (nodes == null) {
         // Starts with room for four nodes and doubles when full, e.g. the fifth add grows the
         // array from 4 to 8 slots.
         nodes = new HeapNode[4];
         this.heap = nodes;
      } else if (sizeUpdater.get(this) >= nodes.length) {
         Object[] grown = Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
         RuntimeHelpers.checkNotNullExpressionValue(grown, "copyOf(...)");
         nodes = (HeapNode[])grown;
         this.heap = nodes;
      }

      int size = sizeUpdater.get(this);
      sizeUpdater.set(this, size + 1);
      nodes[size] = node;
      // Keeps the node's index in step with its slot; swap updates both indices on every move.
      node.index = size;
      this.siftUp(size);
   }

   public final void siftUp(int index) {
      int parent;
      for(; index > 0; index = parent) {
         HeapNode[] nodes = this.heap;
         RuntimeHelpers.checkNotNull(nodes);
         // Parent of slot i is (i - 1) / 2, e.g. slot 5 has parent 2 and slot 2 has parent 0.
         parent = (index - 1) / 2;
         Comparable parentNode = nodes[parent];
         RuntimeHelpers.checkNotNull(parentNode);
         HeapNode current = nodes[index];
         RuntimeHelpers.checkNotNull(current);
         // Stops once the parent is not larger, so equal keys never swap and a new node stays
         // below existing equal ones.
         if (parentNode.compareTo(current) <= 0) {
            return;
         }

         this.swap(index, parent);
      }
   }

   public final void swap(int i, int j) {
      HeapNode[] nodes = this.heap;
      RuntimeHelpers.checkNotNull(nodes);
      HeapNode first = nodes[j];
      RuntimeHelpers.checkNotNull(first);
      HeapNode second = nodes[i];
      RuntimeHelpers.checkNotNull(second);
      nodes[i] = first;
      nodes[j] = second;
      first.index = i;
      second.index = j;
   }

   public final HeapNode removeAt(int index) {
      HeapNode[] nodes = this.heap;
      RuntimeHelpers.checkNotNull(nodes);
      // Shrinking first makes the size equal to the last occupied slot, which the swap and the
      // cleanup below both use.
      sizeUpdater.set(this, sizeUpdater.get(this) - 1);
      // Move the last node into the freed slot, then restore heap order.
      reorder: {
         // Removing the node in the last slot needs no reordering.
         if (index < sizeUpdater.get(this)) {
            this.swap(index, sizeUpdater.get(this));
            int parent = (index - 1) / 2;
            if (index > 0) {
               HeapNode current = nodes[index];
               RuntimeHelpers.checkNotNull(current);
               HeapNode parentNode = nodes[parent];
               RuntimeHelpers.checkNotNull(parentNode);
               // A moved node smaller than its parent can only need to rise, so sifting down is
               // skipped in that case.
               if (current.compareTo(parentNode) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break reorder;
               }
            }

            while(true) {
               // Children of slot i sit at 2i + 1 and 2i + 2; the loop ends when there is no left
               // child inside the size.
               int child = index * 2;
               int left = child + 1;
               if (left >= sizeUpdater.get(this)) {
                  break;
               }

               HeapNode[] current = this.heap;
               RuntimeHelpers.checkNotNull(current);
               child += 2;
               if (child < sizeUpdater.get(this)) {
                  HeapNode right = current[child];
                  RuntimeHelpers.checkNotNull(right);
                  HeapNode leftNode = current[left];
                  RuntimeHelpers.checkNotNull(leftNode);
                  // Picks the smaller child and takes the left one on ties; with no right child
                  // the left one is used.
                  if (right.compareTo(leftNode) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               HeapNode node = current[index];
               RuntimeHelpers.checkNotNull(node);
               HeapNode childNode = current[child];
               RuntimeHelpers.checkNotNull(childNode);
               if (node.compareTo(childNode) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // After any swap the removed node sits in the slot just past the new size; it is detached,
      // given index -1, and its slot is cleared.
      HeapNode removed = nodes[sizeUpdater.get(this)];
      RuntimeHelpers.checkNotNull(removed);
      removed.setHeap(null);
      removed.index = -1;
      nodes[sizeUpdater.get(this)] = null;
      return removed;
   }
}
