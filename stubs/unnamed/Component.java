// Stand-in for the library component type ComponentRegistry is.
package unnamed;

public interface Component {
}
