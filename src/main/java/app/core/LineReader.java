/*
 * Iterates a BufferedReader line by line with one line of look-ahead: hasNext reads and caches the
 * next line, next hands it out and clears the cache.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineReader implements Iterator, KMappedMarker {

    public final BufferedReader reader;
    public String nextLine;
    /**
     * Set once readLine returns null, so later hasNext calls stop reading instead of calling the
     * reader again.
     */
    public boolean eof;

    public LineReader(BufferedReader reader) {
        this.reader = reader;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        try {
            if (this.nextLine == null && !this.eof) {
                String readLine = this.reader.readLine();
                this.nextLine = readLine;
                if (readLine == null) {
                    this.eof = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable th) {
            // Any failure from readLine, an IOException included, is rethrown unchanged as if
            // unchecked; sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = this.nextLine;
        // Clearing the cache makes the next hasNext read a fresh line.
        this.nextLine = null;
        Intrinsics.checkNotNull(line);
        return line;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
