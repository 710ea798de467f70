package app.core;

public final class ConfigureBlock extends LambdaBase implements Function1 {
  public static final app.core.ConfigureBlock INSTANCE = new ConfigureBlock(1);
  public ConfigureBlock(int arity) { super(arity); }
  @Override
  public final Object invoke(Object scope) {
    // 1800 ms in total. The value holds 0 until 1000 ms, then eases with linearOut to 1 at 1567
    // ms. That leaves 233 ms after the last keyframe.
    AnimationSpecScope keyframes = (AnimationSpecScope) scope;
    keyframes.durationMillis = 1800;
    keyframes.at(1000, 0.0F).easing = Easings.linearOut;
    keyframes.at(1567, 1.0F);
    return app.core.Unit.INSTANCE;
  }
}
