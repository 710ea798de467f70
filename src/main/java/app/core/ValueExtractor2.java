/*
 * A one-argument function that returns the l field of its BS argument. INSTANCE is the shared
 * instance with arity 1.
 */
package app.core;

import app.core.BS;
import app.core.So;
import app.core.ou;

/**
 * Kolejny value-extractor.
 *
 */
public final class ValueExtractor2 extends ou implements So {
  public static final ValueExtractor2 INSTANCE = new ValueExtractor2(1);

  @Override
  public final Object invoke(Object obj) {
    return ((BS) obj).l;
  }

  public ValueExtractor2(int arity) {
    super(arity);
  }
}
