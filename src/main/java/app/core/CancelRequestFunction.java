/*
 * Shared one-argument callback that, given an active ItemHolder, calls ItemHolder.requestUpdate
 * with false and 7; an inactive holder is left alone, and Unit is returned either way.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelRequestFunction extends Lambda implements Function1 {
    public static final CancelRequestFunction INSTANCE = new CancelRequestFunction(1);

    public CancelRequestFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ItemHolder fails this cast with ClassCastException.
        ItemHolder holder = (ItemHolder) obj;
        if (holder.isActive()) {
            ItemHolder.requestUpdate(holder, false, 7);
        }
        return Unit.INSTANCE;
    }
}
