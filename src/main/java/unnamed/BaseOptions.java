/*
 * Abstract base for option types that adds one constant, NONE, equal to zero.
 */
package unnamed;

public abstract class BaseOptions extends OptionsBase implements Options {

  public static final int NONE = 0;

}
