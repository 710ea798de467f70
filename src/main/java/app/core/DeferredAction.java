/*
 * Zero-argument function that, when invoked, passes its stored int to SettingsViewModel.update for
 * kind 0, or boxed to a one-argument function for any other kind, and then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
  public final int kind;
  public final Object target;
  public final int value;

  public DeferredAction(Object target, int value, int kind) { this.kind = kind; this.target = target; this.value = value; }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((SettingsViewModel) target).update(value);
        break;
      default:
        Integer boxed = value;
        ((kotlin.jvm.functions.Function1) target).invoke(boxed);
        break;
    }
    return Unit.INSTANCE;
  }
}
