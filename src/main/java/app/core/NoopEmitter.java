package app.core;

/**
 * Drops every emitted value and returns Unit right away, so collecting into it never suspends.
 */
public final class NoopEmitter implements app.core.FlowCollector2 {
  public static final app.core.NoopEmitter INSTANCE = new NoopEmitter();

  @java.lang.Override
  public final Object emit(Object value, app.core.Continuation continuation) {
    return app.core.Unit.INSTANCE;
  }
}
