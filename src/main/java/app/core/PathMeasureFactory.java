/*
 * Stateless factory function; each invocation wraps a fresh platform PathMeasure in an
 * AndroidPathMeasure, so results never share measuring state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.AndroidPathMeasure;

import android.graphics.PathMeasure;

public final class PathMeasureFactory extends Lambda implements Function0 {
  public static final PathMeasureFactory INSTANCE = new PathMeasureFactory(0);
  public PathMeasureFactory(int arity) { super(arity); }
  @Override
  public final Object invoke() { return new AndroidPathMeasure(new PathMeasure()); }
}
