/*
 * Zero-argument lambda that returns value.get() from the first ItemHolder2 in the list. Both index
 * branches run the same code, so index does not change the result. An empty list makes get(0)
 * throw IndexOutOfBoundsException.
 */
package app.core;

import java.util.List;

public final class ValueProviderLambda extends LambdaBase implements Action {
    public final int index;
    public final List items;

    public ValueProviderLambda(List list, int i) {
        super(0);
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((ItemHolder2) this.items.get(0)).value.get();
            default:
                return ((ItemHolder2) this.items.get(0)).value.get();
        }
    }
}
