/*
 * A two-argument function that returns its first argument, cast to WidgetType. The second argument
 * is also cast and its type field read, but that value is discarded.
 */
package app.core;

import app.core.Wo;
import app.core.ou;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda zwracająca pierwszy argument.
 *
 */
public final class FirstArgSelector extends Lambda implements Function2 {
  public static final FirstArgSelector INSTANCE = new FirstArgSelector(2);

  @Override
  public final Object invoke(Object a, Object b) {
    WidgetType state = (WidgetType) a;
    // The read still runs, so a null or non-WidgetType second argument throws instead of being
    // ignored.
    int delta = ((WidgetType) b).type;
    return state;
  }

  public FirstArgSelector(int arity) {
    super(arity);
  }
}
