/*
 * Supplies a raw Set of items, with the element type left unchecked.
 */
package app.core;

import java.util.Set;

public interface ItemSetProvider {
    Set getItems();
}
