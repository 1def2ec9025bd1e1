// Stand-in for a library type.
package unnamed;

public interface ElapsedTimer {
}
