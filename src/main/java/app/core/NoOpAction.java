package app.core;

public final class NoOpAction extends LambdaBase implements Action {

  /**
   * Shared zero-arity instance; invoking it does nothing and returns Unit.
   */
  public static final NoOpAction INSTANCE = new NoOpAction(0);

  @Override
  public final Object invoke() {
    return UnitValue.INSTANCE;
  }

  public NoOpAction(int arity) {
    super(arity);
  }
}
