package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Builds items that carry five optional callbacks. A slot left unset stays null on the item.
 */
public final class ContentItemFactory extends ItemFactoryBase {
   public final ItemOwner owner;
   public Function1 bodySlot;
   public Function1 footerSlot;
   public Function1 headerSlot;
   public Function1 leadingSlot;
   public final ComposableLambda lambda;
   public Function1 trailingSlot;

   public ContentItemFactory(ItemOwner owner, String route, ComposableLambda lambda) {
      super(owner, -1, route);
      this.owner = owner;
      this.lambda = lambda;
   }

   @Override
   public final KeyBase createComposable() {
      return new ItemActionsHolder(this.owner, this.lambda);
   }

   @Override
   public final KeyBase createItem() {
      // The cast requires super.createItem to return an ItemActionsHolder.
      KeyBase item = super.createItem();
      ItemActionsHolder holder = (ItemActionsHolder)item;
      // Slots are copied when the item is created, so later slot changes do not reach existing
      // items. Keep this slot-to-callback pairing as written.
      holder.onItemDrag = this.trailingSlot;
      holder.onItemSwipe = this.leadingSlot;
      holder.onItemLongClick = this.footerSlot;
      holder.onItemDismiss = this.bodySlot;
      holder.onItemClick = this.headerSlot;
      return item;
   }
}
