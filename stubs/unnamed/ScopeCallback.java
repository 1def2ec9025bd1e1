// Stand-in for the library callback type ScopeHandler also is.
package unnamed;

public interface ScopeCallback {
}
