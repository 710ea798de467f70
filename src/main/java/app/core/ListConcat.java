/*
 * Two-argument function that joins two lists into a new list, first list then second, without
 * changing either input.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListConcat extends Lambda implements Function2
{
    public static final ListConcat INSTANCE = new ListConcat(2);
    
    public ListConcat(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final List list = (List)o;
        final List list2 = (List)o2;
        // A null first list returns the second list itself, not a copy; a null second list with a
        // non-null first fails in addAll. Example: [a] and [b, c] give a new [a, b, c].
        if (list != null) {
            final ArrayList h = new ArrayList(list);
            h.addAll(list2);
            return h;
        }
        return list2;
    }
}
