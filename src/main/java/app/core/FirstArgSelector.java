package app.core;

import app.core.Wo;
import app.core.ou;

/**
 * Lambda zwracająca pierwszy argument.
 *
 */
public final class FirstArgSelector extends ou implements Wo {
  public static final FirstArgSelector INSTANCE = new FirstArgSelector(2);

  @Override
  public final Object invoke(Object a, Object b) {
    WidgetType state = (WidgetType) a;
    // The second argument is only read and then dropped, so a null or non-WidgetType value still
    // throws. The first is returned unchanged.
    int delta = ((WidgetType) b).type;
    return state;
  }

  public FirstArgSelector(int arity) {
    super(arity);
  }
}
