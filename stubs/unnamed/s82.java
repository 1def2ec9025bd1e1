// Stand-in for a library value type under its short name.
package unnamed;

public interface s82 {
}
