/*
 * Two constants, Ltr then Rtl, so Ltr has ordinal 0 and Rtl has ordinal 1.
 */
package app.core;

public enum TextDirection {
   Ltr,
   Rtl;
}
