/*
 * Serves two roles by kind. Most kinds take a placement scope and place every item of the captured
 * list at offset (0, 0). Kinds 0, 1 and 3 use place, 2 and the default use placeRelative, and 5
 * uses placeWithLayer. Kind 4 instead receives a string and appends it to that same list, so the
 * list is filled by one callback and read by another. Every kind returns the shared void result.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ItemDispatchLambda extends Callback implements Function1 {
    public final ArrayList items;
    public final int kind;

    public ItemDispatchLambda(int kind, ArrayList items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                PlacingScope placementScope = (PlacingScope) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                // Indexed loop up to size places items in list order; an empty list places
                // nothing.
                while (i < size) {
                    PlacingScope.place(placementScope, (PlaceableNode) arrayList.get(i), 0, 0);
                    i++;
                }
                break;
            case 1:
                PlacingScope placementScope2 = (PlacingScope) obj;
                ArrayList arrayList2 = this.items;
                int lastIndex = CollectionSize.getLastIndex(arrayList2);
                // A negative lastIndex skips placement. Otherwise the loop stops right after index
                // lastIndex, so a lastIndex of 2 places indices 0, 1 and 2.
                if (lastIndex >= 0) {
                    while (true) {
                        PlacingScope.place(placementScope2, (PlaceableNode) arrayList2.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                break;
            case 2:
                PlacingScope placementScope3 = (PlacingScope) obj;
                ArrayList arrayList3 = this.items;
                int size2 = arrayList3.size();
                while (i < size2) {
                    PlacingScope.placeRelative(placementScope3, (PlaceableNode) arrayList3.get(i), 0, 0);
                    i++;
                }
                break;
            case 3:
                PlacingScope placementScope4 = (PlacingScope) obj;
                ArrayList arrayList4 = this.items;
                int size3 = arrayList4.size();
                while (i < size3) {
                    PlacingScope.place(placementScope4, (PlaceableNode) arrayList4.get(i), 0, 0);
                    i++;
                }
                break;
            case 4:
                String str = (String) obj;
                // A null string is rejected before it is appended, so this path adds only non-null
                // strings.
                NullChecks.checkParameter(str, "it");
                this.items.add(str);
                break;
            case 5:
                PlacingScope placementScope5 = (PlacingScope) obj;
                ArrayList arrayList5 = this.items;
                int size4 = arrayList5.size();
                while (i < size4) {
                    PlacingScope.placeWithLayer(placementScope5, (PlaceableNode) arrayList5.get(i), 0, 0);
                    i++;
                }
                break;
            default:
                PlacingScope placementScope6 = (PlacingScope) obj;
                ArrayList arrayList6 = this.items;
                int size5 = arrayList6.size();
                while (i < size5) {
                    PlacingScope.placeRelative(placementScope6, (PlaceableNode) arrayList6.get(i), 0, 0);
                    i++;
                }
                break;
        }
        // Each kind ends here, so callers always get the shared void result whatever branch ran.
        return VoidResult.INSTANCE;
    }
}
