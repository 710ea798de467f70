/*
 * Zero-argument function that does nothing and returns Unit, shared through one instance.
 */
package app.core;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public static final NoOpAction INSTANCE = new NoOpAction(0);

  @Override
  public final Object invoke() {
    return kotlin.Unit.INSTANCE;
  }

  public NoOpAction(int arity) {
    super(arity);
  }
}
