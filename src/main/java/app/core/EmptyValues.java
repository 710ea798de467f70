/*
 * Holds one shared mutable int-to-object map, created with capacity zero.
 */
package app.core;
import androidx.collection.MutableIntObjectMap;

public abstract class EmptyValues {
   public static final MutableIntObjectMap EMPTY = new MutableIntObjectMap(0);
}
