/*
 * Abstraction for anything that can hand out an iterator over its items.
 */
package app.core;

import java.util.Iterator;

public interface ItemIterable {
    Iterator iterator();
}
