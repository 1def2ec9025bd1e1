// Stand-in for a library state base class.
package unnamed;

public class StateBase {
}
