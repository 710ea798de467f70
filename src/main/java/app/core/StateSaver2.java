/*
 * Saver lambda that, given a SaverScope and a StateHolder, returns the value currently held in the
 * holder's ref.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

public final class StateSaver2 extends LambdaBase implements Action2 {
  public static final StateSaver2 INSTANCE = new StateSaver2(2);

  @Override
  public final Object invoke(Object saverScope, Object holder) {
    SaverScope scope = (SaverScope) saverScope;
    return ((StateHolder) holder).ref.get();
  }

  public StateSaver2(int arity) {
    super(arity);
  }
}
