package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The content lambda is fixed at construction. The five item callbacks are mutable and stay null
 * until assigned, so callers must handle null.
 */
public final class ItemActionsHolder extends KeyBase {
    public final ComposableLambda content;
    public Function1 onItemClick;
    public Function1 onItemDismiss;
    public Function1 onItemDrag;
    public Function1 onItemLongClick;
    public Function1 onItemSwipe;

    public ItemActionsHolder(ItemActionsContext itemActionsContext, ComposableLambda composableLambda) {
        super(itemActionsContext);
        this.content = composableLambda;
    }
}
