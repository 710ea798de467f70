/*
 * Read-only list view over an array of enum constants. Lookups use the element's ordinal as a
 * direct index instead of scanning. An element counts as present only if the array slot at its
 * ordinal holds that exact constant.
 */
package app.core;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * Lookups assume the constant at position i has ordinal i; a constant stored elsewhere is
     * reported as absent.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        boolean result;
        if (element instanceof Enum) {
            int ordinal = ((Enum) element).ordinal();
            Intrinsics.checkNotNullParameter(this.entries, "<this>");
            Enum[] values = this.entries;
            // An ordinal outside the array gives null. For example, ordinal 5 against three
            // entries finds nothing and returns false.
            Object found = ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
            // Reference comparison rejects a constant of another enum type that happens to share
            // the ordinal.
            if (found == element) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final Object get(int index) {
        // Throws for any index outside 0 to length minus 1.
        CollectionPreconditions.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        int result;
        if (element instanceof Enum) {
            int ordinal = ((Enum) element).ordinal();
            Intrinsics.checkNotNullParameter(this.entries, "<this>");
            Enum[] values = this.entries;
            Object found = ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
            if (found == element) {
                result = ordinal;
                return result;
            }
        }

        result = -1;
        return result;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Each constant can match only at its own ordinal, so the last index equals the first.
        return element instanceof Enum ? this.indexOf(element) : -1;
    }
}
