/*
 * Mutable serializable int box whose toString gives just the number, e.g. "42".
 */
package app.core;

import java.io.Serializable;

public final class IntHolder implements Serializable {
  public int value;

  @java.lang.Override
  public final java.lang.String toString() {
    return java.lang.String.valueOf(value);
  }
}
