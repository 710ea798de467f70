/*
 * Two-argument function that joins two lists into a new ArrayList, the first list's elements then
 * the second's; a null first list returns the second list itself.
 */
package app.core;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListConcatenator extends Lambda implements Function2 {
    public static final ListConcatenator INSTANCE = new ListConcatenator(2);

    public ListConcatenator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        if (list == null) {
            return list2;
        }
        // The first input is copied, not changed: [a] and [b, c] give a new [a, b, c].
        ArrayList arrayList = new ArrayList(list);
        arrayList.addAll(list2);
        return arrayList;
    }
}
