/*
 * Keyframes setup for an 1800 ms animation: value 0 at 1000 ms, eased with LinearOutSlowIn into
 * the next segment, and value 1 at 1567 ms, so the rise takes 567 ms.
 */
package app.core;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureBlock extends Lambda implements Function1 {
  public static final app.core.ConfigureBlock INSTANCE = new ConfigureBlock(1);
  public ConfigureBlock(int arity) { super(arity); }
  @Override
  public final Object invoke(Object scope) {
    KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) scope;
    keyframes.setDurationMillis(1800);
    keyframes.using(keyframes.at(0.0F, 1000), EasingKt.getLinearOutSlowInEasing());
    keyframes.at(1.0F, 1567);
    return Unit.INSTANCE;
  }
}
