// Stand-in for a library result type.
package unnamed;

public interface ResolvedResult {
}
