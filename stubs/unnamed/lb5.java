// Stand-in for a library result type under its short name.
package unnamed;

public interface lb5 {
}
