/*
 * A zero-argument function whose invoke always returns null. INSTANCE is one shared instance with
 * arity 0.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * Pusta lambda.
 *
 */
public final class NullLambda2 extends Lambda implements Function0 {
  public static final NullLambda2 INSTANCE = new NullLambda2(0);

  @Override
  public final Object invoke() {
    return null;
  }

  public NullLambda2(int arity) {
    super(arity);
  }
}
