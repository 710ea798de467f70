/*
 * Char array span whose length is end minus start; toString returns an empty string.
 */
package app.core;

public final class CharBuffer {
    public char[] chars;
    public int end;
    public int offset;
    public int start;

    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        return "";
    }
}
