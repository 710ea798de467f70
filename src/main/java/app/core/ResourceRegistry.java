/*
 * Keeps closable entries in a LinkedHashMap. clearAll casts each value to ClosableEntry, closes it
 * in insertion order, then empties the map.
 */
package app.core;

import java.util.LinkedHashMap;

public final class ResourceRegistry {
   public final LinkedHashMap entries = new LinkedHashMap();

   public final void clearAll() {
      LinkedHashMap $this$forEach$iv = this.entries;

      for (Object element$iv : $this$forEach$iv.values()) {
         ((ClosableEntry)element$iv).close();
      }

      $this$forEach$iv.clear();
   }
}
