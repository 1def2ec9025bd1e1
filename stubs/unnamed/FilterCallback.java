// Stand-in for a library callback type.
package unnamed;

public interface FilterCallback extends Function1 {
}
