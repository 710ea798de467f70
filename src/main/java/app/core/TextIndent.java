/*
 * Immutable pair of first-line and following-line indents, each a packed long from
 * TextUnitFactory. None holds two zero values. Equality and formatting go through FloatHolder3
 * rather than comparing the raw longs.
 */
package app.core;

public final class TextIndent {
    public static final TextIndent None = new TextIndent(TextUnitFactory.of(0), TextUnitFactory.of(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return FloatHolder3.areEqual(this.firstLine, textIndent.firstLine) && FloatHolder3.areEqual(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        UnitType[] units = FloatHolder3.units;
        // Standard 31-multiplier combination: firstLine's hash times 31 plus restLine's, so
        // swapping the two indents usually changes the hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) FloatHolder3.format(this.firstLine)) + ", restLine=" + ((Object) FloatHolder3.format(this.restLine)) + ')';
    }
}
