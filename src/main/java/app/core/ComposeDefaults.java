package app.core;

public abstract class ComposeDefaults {

  /**
   * Aliases the DefaultsHolder singleton for access through this static field.
   */
  public static final DefaultsHolder defaultInstance = DefaultsHolder.INSTANCE;

  // Reading the field forces RuntimeConfig to be initialized
  static {
    int ignored = RuntimeConfig.value;
  }
}
