// Stand-in for the library base class of BaseOptions.
package unnamed;

public class OptionsBase {
}
