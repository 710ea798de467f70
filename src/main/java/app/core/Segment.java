/*
 * Holds one buffer in a circular doubly linked list, with the readable bytes in data between pos
 * and limit. The no-argument constructor makes an owner with a fresh 8192-byte array. A segment
 * that wraps an existing array is not an owner, and sharedCopy flags both sides as shared. push
 * and unlink splice nodes into and out of the ring, and writeTo moves bytes into an owner sink,
 * compacting the sink when its tail lacks room.
 */
package app.core;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public final boolean owner;
    public int pos;
    public Segment prev;
    public boolean shared;
    public int limit;
    public Segment next;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Returns the following node, or null when this was the only one (next pointing back to
     * itself). Both prev and next must already be set.
     */
    public final Segment unlink() {
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment prevSegment = this.prev;
        Intrinsics.checkNotNull(prevSegment);
        prevSegment.next = this.next;
        Segment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final Segment sharedCopy() {
        // Flagging this side as well means writeTo will not compact this array while the copy
        // reads it.
        this.shared = true;
        byte[] bytes = this.data;
        return new Segment(bytes, this.pos, this.limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit;
        int pos = sinkLimit + byteCount;
        byte[] sinkData = sink.data;
        // Example: sink.pos 200, limit 8000 and byteCount 300 would end at 8300, so the 7800
        // unread bytes move to index 0 and the write ends at 8100. With pos 100 the total of 8200
        // exceeds 8192 and throws.
        if (pos > 8192) {
            boolean shared = sink.shared;
            if (!shared) {
                int pos2 = sink.pos;
                if (pos - pos2 > 8192) {
                    throw new IllegalArgumentException();
                } else {
                    // Move the sink's unread bytes to the front to make room.
                    ArraysKt.copyInto(sinkData, sinkData, 0, pos2, sinkLimit);
                    sink.limit = sink.limit - sink.pos;
                    sink.pos = 0;
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        byte[] source = this.data;
        int pos3 = this.pos;
        ArraysKt.copyInto(source, sinkData, sink.limit, pos3, (byteCount + pos3));
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public final void push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
    }
}
