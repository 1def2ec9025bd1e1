// Stand-in for a library input type under its short name.
package unnamed;

public interface v55 {
}
