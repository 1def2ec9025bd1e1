// Stand-in for a library element type.
package unnamed;

public interface Element {
}
