/*
 * Navigation destination builder that creates an ItemActionsHolder for a composable route and
 * copies five callback slots onto it when built. Callers set the slots between construction and
 * build(), and any slot left unset reaches the holder as null.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavDestinationBuilder;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentItemFactory extends NavDestinationBuilder {
   public final ComposeNavigator owner;
   public Function1 bodySlot;
   public Function1 footerSlot;
   public Function1 headerSlot;
   public Function1 leadingSlot;
   public final ComposableLambda lambda;
   public Function1 trailingSlot;

   public ContentItemFactory(ComposeNavigator owner, String route, ComposableLambda lambda) {
      super(owner, -1, route);
      this.owner = owner;
      this.lambda = lambda;
   }

   @Override
   public final NavDestination instantiateDestination() {
      return new ItemActionsHolder(this.owner, this.lambda);
   }

   @Override
   public final NavDestination build() {
      // The cast below holds only because super.build() returns the object made by
      // instantiateDestination.
      NavDestination item = super.build();
      ItemActionsHolder holder = (ItemActionsHolder)item;
      // Slot names differ from the holder fields: trailing goes to drag, leading to swipe, footer
      // to long click, body to dismiss and header to click, so keep this mapping when adding
      // slots.
      holder.onItemDrag = this.trailingSlot;
      holder.onItemSwipe = this.leadingSlot;
      holder.onItemLongClick = this.footerSlot;
      holder.onItemDismiss = this.bodySlot;
      holder.onItemClick = this.headerSlot;
      return item;
   }
}
