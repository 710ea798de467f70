/*
 * Mutable box for a nullable Float, which stays null until assigned.
 */
package app.core;

public final class FloatHolder2 {

  public Float value;

}
