package app.core;

/**
 * Holds no state; only the single shared instance is used.
 */
public final class SingletonHolder2 {
  public static final app.core.SingletonHolder2 INSTANCE = new SingletonHolder2();
}
