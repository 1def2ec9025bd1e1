// Stand-in for a library scope that a flow composable renders in (type only here).
package unnamed;

public class ScopeState {
}
