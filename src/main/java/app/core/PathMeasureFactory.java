package app.core;

import android.graphics.PathMeasure;

/**
 * Makes a fresh PathMeasure on every call, so callers never share measuring state.
 */
public final class PathMeasureFactory extends LambdaBase implements Action {
  public static final PathMeasureFactory INSTANCE = new PathMeasureFactory(0);
  public PathMeasureFactory(int arity) { super(arity); }
  @Override
  public final Object invoke() { return new PathMeasureWrapper(new PathMeasure()); }
}
