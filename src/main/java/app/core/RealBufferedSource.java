/*
 * Buffers an underlying Source in an internal Buffer, reading at most 8192 bytes from the source
 * at a time and serving requests from the buffer first. require fills the buffer until enough
 * bytes are present, and the little-endian readers and readUtf8 build on it. Fixed-width reads
 * take the value straight from the head segment's array when it fits there, then reverse the byte
 * order. After close, read(Buffer), exhausted, require, skip and the readers built on require
 * throw IllegalStateException.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource implements BufferedSource {
    public final Buffer buffer;
    public boolean closed;
    public final Source source;

    public RealBufferedSource(Source source) {
        this.source = source;
        this.buffer = new Buffer();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (!this.closed) {
            // The source is read only when the buffer is empty, so a call may return fewer bytes
            // than asked. With 100 bytes buffered and 500 requested, it returns 100 without
            // reading further.
            if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) {
                return -1;
            }
            return this.buffer.read(sink, Math.min(byteCount, this.buffer.size));
        } else {
            throw new IllegalStateException("closed");
        }
    }

    public final boolean exhausted() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The refill is a side effect: a false result leaves the bytes it pulled buffered for the
        // next read.
        return this.buffer.exhausted() && this.source.read(this.buffer, 8192) == -1;
    }

    public final void require(long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (!this.closed) {
            // Reads repeat in 8192-byte chunks until the buffer holds byteCount, and the bytes
            // gained stay buffered. A byteCount of 0 returns at once; the source ending first
            // throws EOFException.
            while (this.buffer.size < byteCount) {
                if (this.source.read(this.buffer, 8192) == -1) {
                    throw new EOFException();
                }
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final InputStream inputStream() {
        return new SourceInputStream(this, 1);
    }

    @Override
    public final int read(ByteBuffer sink) throws IOException {
        // Same refill rule as read(Buffer): the source is read only when nothing is buffered.
        if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) {
            return -1;
        }
        return this.buffer.read(sink);
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            // Setting closed first makes a second close do nothing; buffered bytes are discarded
            // after the source closes.
            this.closed = true;
            this.source.close();
            this.buffer.skip(this.buffer.size);
        }
    }

    public final void skip(long byteCount) throws IOException {
        if (!this.closed) {
            long byteCount2 = byteCount;
            while (true) {
                if (byteCount2 > 0) {
                    // Each pass skips what is buffered and refills when it runs dry. If the source
                    // ends early, EOFException comes after the earlier bytes are already skipped.
                    if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) {
                        throw new EOFException();
                    }
                    long toSkip = Math.min(byteCount2, this.buffer.size);
                    this.buffer.skip(toSkip);
                    byteCount2 -= toSkip;
                } else {
                    return;
                }
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }

    public final int readIntLe() throws IOException {
        require(4);
        // Example: an int read as 0x01020304 is returned as 0x04030201; the ~0xffffff mask keeps
        // the top byte before its unsigned shift down.
        int value = this.buffer.readInt();
        // reverse the byte order
        return (value & 0xff) << 24 | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
    }

    public final long readLongLe() throws IOException {
        require(8);
        Buffer buffer = this.buffer;
        if (buffer.size < 8L) {
            throw new EOFException();
        }
        ByteSegment segment = buffer.head;
        int pos = segment.pos;
        int limit = segment.limit;
        long value;
        // With fewer than 8 bytes in the head segment the value spans segments and is read as two
        // ints, high one first. Otherwise it is built from the array, most significant byte first.
        if (limit - pos < 8L) {
            value = (buffer.readInt() & 0xffffffffL) << 32 | 0xffffffffL & buffer.readInt();
        } else {
            byte[] data = segment.data;
            long high = (data[pos] & 0xffL) << 56 | (data[pos + 1] & 0xffL) << 48 | (data[pos + 2] & 0xffL) << 40
                    | (data[pos + 3] & 0xffL) << 32 | (data[pos + 4] & 0xffL) << 24 | (data[pos + 5] & 0xffL) << 16
                    | (data[pos + 6] & 0xffL) << 8;
            int newPos = pos + 8;
            value = high | data[pos + 7] & 0xffL;
            buffer.size -= 8L;
            // The array reads bypass Buffer's own accounting, so size drops by 8 above. A fully
            // used head segment is unlinked and given to SegmentRecycler; otherwise only its pos
            // moves.
            if (newPos == limit) {
                buffer.head = segment.pop();
                SegmentRecycler.recycle(segment);
            } else {
                segment.pos = newPos;
            }
        }
        // reverse the byte order
        return (value & 0xffL) << 56 | ((~0xffffffffffffffL & value) >>> 56 | (0xff000000000000L & value) >>> 40
                | (0xff0000000000L & value) >>> 24 | (0xff00000000L & value) >>> 8 | (0xff000000L & value) << 8
                | (0xff0000L & value) << 24 | (0xff00L & value) << 40);
    }

    public final short readShortLe() throws IOException {
        require(2);
        Buffer buffer = this.buffer;
        if (buffer.size < 2L) {
            throw new EOFException();
        }
        ByteSegment segment = buffer.head;
        int pos = segment.pos;
        int limit = segment.limit;
        short value;
        // Fewer than 2 bytes in the head segment means the short straddles two segments, so it is
        // read one byte at a time.
        if (limit - pos < 2) {
            int high = (buffer.readByte() & 0xff) << 8;
            value = (short) (buffer.readByte() & 0xff | high);
        } else {
            byte[] data = segment.data;
            int high = (data[pos] & 0xff) << 8;
            int newPos = pos + 2;
            int combined = data[pos + 1] & 0xff | high;
            buffer.size -= 2L;
            if (newPos == limit) {
                buffer.head = segment.pop();
                SegmentRecycler.recycle(segment);
            } else {
                segment.pos = newPos;
            }
            value = (short) combined;
        }
        // reverse the byte order
        return (short) ((value & 0xff) << 8 | (0xff00 & value) >>> 8);
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ')';
    }

    public final String readUtf8(long byteCount) throws IOException {
        require(byteCount);
        Buffer buffer = this.buffer;
        Charset charset = Charsets.UTF_8;
        // A String cannot hold more than Integer.MAX_VALUE bytes, so larger and negative counts
        // are rejected.
        if (byteCount < 0L || byteCount > 2147483647L) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (buffer.size < byteCount) {
            throw new EOFException();
        }
        String result;
        if (byteCount == 0L) {
            result = "";
        } else {
            ByteSegment segment = buffer.head;
            int pos = segment.pos;
            // Example: pos 8190, limit 8192 and byteCount 5 overflow the segment and take the
            // copying path. A string inside one segment is decoded straight from its array.
            if (pos + byteCount > segment.limit) {
                // the string spans several segments
                result = new String(buffer.readByteArray(byteCount), charset);
            } else {
                int count = (int) byteCount;
                result = new String(segment.data, pos, count, charset);
                int newPos = segment.pos += count;
                buffer.size -= byteCount;
                // As in the fixed-width readers, an emptied head segment is popped and recycled.
                if (newPos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        }
        return result;
    }
}
