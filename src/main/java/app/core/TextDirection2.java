/*
 * Wraps an int text-direction code with value equality and a readable name; directionName turns
 * codes into names for toString.
 */
package app.core;

public final class TextDirection2 {
   public final int value;

   public TextDirection2(int value) {
      this.value = value;
   }

   public static final boolean valuesEqual(int first, int second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Codes 1 to 5 map to Ltr, Rtl, Content, ContentOrLtr and ContentOrRtl, Integer.MIN_VALUE maps
    * to Unspecified, and any other code, e.g. 0 or 6, gives Invalid.
    */
   public static String directionName(int direction) {
      String name;
      if (valuesEqual(direction, 1)) {
         name = "Ltr";
      } else if (valuesEqual(direction, 2)) {
         name = "Rtl";
      } else if (valuesEqual(direction, 3)) {
         name = "Content";
      } else if (valuesEqual(direction, 4)) {
         name = "ContentOrLtr";
      } else if (valuesEqual(direction, 5)) {
         name = "ContentOrRtl";
      } else if (valuesEqual(direction, Integer.MIN_VALUE)) {
         name = "Unspecified";
      } else {
         name = "Invalid";
      }

      return name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to another TextDirection2 with the same code; null or any other type gives
      // false.
      if (other instanceof TextDirection2) {
         if (value == ((TextDirection2) other).value) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the code itself, so equal codes hash equally.
      return Integer.hashCode(value);
   }

   @Override
   public final String toString() {
      return directionName(value);
   }
}
