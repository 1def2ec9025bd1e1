// Stand-in for a library type under its short name.
package unnamed;

public interface gw1 {
}
