package app.core;

import app.core.Ro;
import app.core.ou;

/**
 * Pusta lambda.
 *
 */
public final class NullLambda2 extends ou implements Ro {
  public static final NullLambda2 INSTANCE = new NullLambda2(0);

  @Override
  public final Object invoke() {
    // Always returns null. It takes no arguments and is shared through INSTANCE.
    return null;
  }

  public NullLambda2(int arity) {
    super(arity);
  }
}
