/*
 * Exposes a zero default flag constant, set during class initialization.
 */
package unnamed;

public abstract class FlagDefaults {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    RuntimeConfig value = (RuntimeConfig) ConfigRegistry.runtimeConfig.getValue();
  }
}
