/*
 * Serializable type with no fields or methods, shared through the INSTANCE singleton.
 */
package app.core;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
   public static final EmptySerializable INSTANCE = new EmptySerializable();
}
