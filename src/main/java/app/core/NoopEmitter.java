/*
 * Flow collector singleton that discards every emitted value and returns Unit at once, never
 * suspending.
 */
package app.core;

public final class NoopEmitter implements kotlinx.coroutines.flow.FlowCollector {
  public static final app.core.NoopEmitter INSTANCE = new NoopEmitter();

  @java.lang.Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    return kotlin.Unit.INSTANCE;
  }
}
