/*
 * Marker holding a fixed key, a flag, a Node and an index that starts at -1.
 */
package app.core;

public final class SlotCursor implements Marker {
    public final int key;
    public boolean flag;
    public int index;
    public Node source;

    public SlotCursor(int i) {
        this.key = i;
        this.index = -1;
    }
}
